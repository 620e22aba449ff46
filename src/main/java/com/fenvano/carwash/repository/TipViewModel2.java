/*
 * Wraps tip-related calls: loading an order's tip items, loading the tip product list, creating a
 * tip payment and submitting it. Each returns a DataStatus whose status LiveData starts at
 * running. Every call subscribes on the I/O scheduler and is added to the caller's
 * CompositeDisposable, so disposing it drops pending work. Only loadTips also reads the local
 * TipDao: cached tips are shown first when the cache is non-empty, and a successful network
 * response replaces the cache. API errors post failed with the throwable's message.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipItem;
import com.fenvano.carwash.bean.TipPay;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.TipDao;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TipViewModel2 {

    private final TipDao tipDao;
    private final WashApiService api;

    @Inject
    public TipViewModel2(TipDao tipDao, WashApiService api) {
        this.tipDao = tipDao;
        this.api = api;
    }

    public DataStatus<List<TipItem>> loadTipItems(io.reactivex.disposables.CompositeDisposable disposables, long washOrderId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<TipItem>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        // Only the network is queried here; tip items are not cached, so the data LiveData stays
        // empty until the response arrives.
        disposables.add(api.getTipDetail(washOrderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.ui())
                .subscribe(tipItem -> onTipItemsLoaded(status, data, tipItem),
                        e -> onTipItemsError(status, e)));
        DataStatus.Builder<List<TipItem>> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onTipItemsLoaded(MutableLiveData<OperationResult> status, MutableLiveData<List<TipItem>> data, List<TipItem> tipItems) throws Exception{
        // Status is posted before data, so an observer reacting to success can run before the list
        // reaches the data LiveData.
        status.postValue(OperationResult.success);
        data.postValue(tipItems);
    }

    private static void onTipItemsError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<List<Tip>> loadTips(io.reactivex.disposables.CompositeDisposable disposables) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Tip>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        // Cache errors are only printed and leave status at running for the network call to
        // settle.
        disposables.add(tipDao.getAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(tips -> {
                            // An empty cache posts nothing at all, so observers see neither an
                            // empty list nor success until the network result comes in.
                            if (!tips.isEmpty()) {
                                status.postValue(OperationResult.success);
                                data.postValue(tips);
                            }
                        },
                        Throwable::printStackTrace));

        disposables.add(api.listTipProducts(100, 0, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.io())
                .subscribe(tips -> {
                            // Success is posted before the cache is rewritten and before the data
                            // is posted. deleteAll runs before insertAll so that tips the server
                            // no longer returns are dropped from the cache.
                            status.postValue(OperationResult.success);
                            tipDao.deleteAll();
                            tipDao.insertAll(tips);
                            data.postValue(tips);
                        },
                        e -> onTipsError(status, e)));

        DataStatus.Builder<List<Tip>> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onTipsError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<TipPay> payTip(io.reactivex.disposables.CompositeDisposable disposables, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<TipPay> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        // params goes straight to createTip unchanged; this class adds and checks no keys.
        disposables.add(api.createTip(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.ui())
                .subscribe(tipPay -> onPayLoaded(status, data, tipPay),
                        e -> onPayError(status, e)));
        DataStatus.Builder<TipPay> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onPayError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    private static void onPayLoaded(MutableLiveData<OperationResult> status, MutableLiveData<TipPay> data, TipPay tipPay) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(tipPay);
    }

    /**
     * Only a status LiveData is given to the builder and no data LiveData, so callers can observe
     * the outcome but get no response body.
     */
    public DataStatus submitTip(io.reactivex.disposables.CompositeDisposable disposables, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.add(api.payTip(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.ui())
                .subscribe(result -> onSubmitSuccess(status, result),
                        e -> onSubmitError(status, e)));
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        return builder.build();
    }

    /**
     * The response value is ignored; any successful emission just marks status as success.
     */
    private static void onSubmitSuccess(MutableLiveData<OperationResult> status, Object result) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onSubmitError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }
}
