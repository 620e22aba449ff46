/*
 * Wraps three recharge calls of WashApiService. Each public method makes fresh MutableLiveData
 * holders, posts running, subscribes on the io scheduler, adds the subscription to the caller's
 * CompositeDisposable so disposing it cancels the work, and returns a DataStatus around the
 * holders at once, before any result arrives. Success handlers post success, plus data where there
 * is any; failure handlers print the stack trace and post failed with the throwable's message,
 * which may be null. loadChargeProducts also reads a product table through ChargeProductDao and
 * refills it with fresh server results.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.ChargeItem;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class ChargeRepository {

    private final ChargeProductDao chargeDao;
    private final WashApiService api;

    @Inject
    public ChargeRepository(ChargeProductDao chargeDao, WashApiService api) {
        this.chargeDao = chargeDao;
        this.api = api;
    }

    public DataStatus submitPayment(CompositeDisposable disposable, String payType) {
        MutableLiveData<OperationResult> payStatus = new MutableLiveData<>();
        // postValue allows calls off the main thread, but if a result is posted before the main
        // thread dispatches running, observers only see the later value.
        payStatus.postValue(OperationResult.running);
        disposable.add(api.rechargeCard(payType)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(o -> onPaymentSubmitted(payStatus, o),
                        throwable -> postFailure(payStatus, throwable))
        );
        DataStatus.Builder builder = new DataStatus.Builder();
        builder.setStatus(payStatus);
        // The builder is raw and no data holder is set, so this DataStatus reports only the
        // status.
        return builder.build();
    }

    private static void onPaymentSubmitted(MutableLiveData<OperationResult> payStatus, Object o) throws Exception {
        payStatus.postValue(OperationResult.success);
    }

    private static void postFailure(MutableLiveData<OperationResult> payStatus, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        payStatus.postValue(OperationResult.failed(throwable.getMessage()));
    }

    public DataStatus<ChargeItem> loadCharge(CompositeDisposable compositeDisposable, Map<String, String> params) {
        MutableLiveData<OperationResult> createStatus = new MutableLiveData<>();
        MutableLiveData<ChargeItem> charge = new MutableLiveData<>();
        createStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.createRecharge(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(chargeItem -> onChargeLoaded(charge, createStatus, chargeItem),
                        thr -> postChargeFailure(createStatus, thr)));
        DataStatus.Builder<ChargeItem> builder = new DataStatus.Builder();
        builder.setStatus(createStatus);
        builder.setData(charge);
        return builder.build();
    }

    private static void onChargeLoaded(MutableLiveData<ChargeItem> charge, MutableLiveData<OperationResult> createStatus,
                                       ChargeItem chargeItem) throws Exception {
        // Data is posted before success, so an observer reacting to success can read the charge
        // item.
        charge.postValue(chargeItem);
        createStatus.postValue(OperationResult.success);
    }

    private static void postChargeFailure(MutableLiveData<OperationResult> createStatus, Throwable thr) throws Exception {
        thr.printStackTrace();
        createStatus.postValue(OperationResult.failed(thr.getMessage()));
    }

    public DataStatus<List<ChargeProductItem>> loadChargeProducts(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        MutableLiveData<List<ChargeProductItem>> list = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.listChargeProducts(1000)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.uiThread())
                .subscribe(items -> onChargeProductsLoaded(list, loadingStatus, items),
                        thr -> postProductsFailure(loadingStatus, thr)));
        // Both this DAO read and the network call post into the same list holder, so the cached
        // rows and server rows may arrive in either order and the last posted wins. A DAO error is
        // only printed and leaves loadingStatus unchanged.
        compositeDisposable.add(chargeDao.findAll()
                .subscribeOn(Schedulers.io())
                .subscribe(list::postValue, Throwable::printStackTrace)
        );
        DataStatus.Builder<List<ChargeProductItem>> builder = new DataStatus.Builder<>();
        builder.setStatus(loadingStatus);
        builder.setData(list);
        return builder.build();
    }

    private void onChargeProductsLoaded(MutableLiveData<List<ChargeProductItem>> list, MutableLiveData<OperationResult> loadingStatus,
                                        List<ChargeProductItem> items) throws Exception {
        // deleteAll runs before insertAll so products the server no longer lists do not linger in
        // the table.
        chargeDao.deleteAll();
        chargeDao.insertAll(items);
        // The server list is posted directly, not re-read from the table, before success is
        // reported.
        list.postValue(items);
        loadingStatus.postValue(OperationResult.success);
    }

    private static void postProductsFailure(MutableLiveData<OperationResult> loadingStatus, Throwable thr) throws Exception {
        thr.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(thr.getMessage()));
    }
}
