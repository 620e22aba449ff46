/*
 * Turns VIP endpoints of the wash API into DataStatus results: the user's VIP detail, the product
 * list, a single product, and creating or updating an order. Each public method posts running,
 * adds one io-scheduled request to the caller's CompositeDisposable, and returns at once with
 * LiveData that the handlers fill later. Success handlers post data before status, so the data
 * post is queued ahead of success. Every error handler posts failed with the exception message and
 * leaves data unset.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.UserVip;
import com.fenvano.carwash.bean.VipItem;
import com.fenvano.carwash.bean.VipOrder;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VipRepository {

    private final WashApiService apiService;

    @Inject
    public VipRepository(
            WashApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no id or options; the request carries no parameters from this class.
     */
    public DataStatus<UserVip> loadUserVip(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserVip> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.getVipDetail()
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                vip -> onUserVipLoaded(data, status, vip),
                                e -> onUserVipError(status, e)));

        return new DataStatus.Builder<UserVip>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Data is posted first, so status observers that read data after success find the value
     * already queued.
     */
    private static void onUserVipLoaded(
            MutableLiveData<UserVip> data,
            MutableLiveData<OperationResult> status,
            UserVip vip) throws Exception {
        data.postValue(vip);
        status.postValue(OperationResult.success);
    }

    private static void onUserVipError(MutableLiveData<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * vipOrder.getStatus() must not be null, because equals is called on it; a null there throws
     * before any request starts, after running has been posted.
     */
    public DataStatus<VipOrder> createOrder(CompositeDisposable compositeDisposable, VipOrder vipOrder) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<VipOrder> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        // status "0" creates the order, any other status updates it
        compositeDisposable.add(
                (vipOrder.getStatus().equals("0") ?
                        apiService.createVipOrder(vipOrder) : apiService.updateVipOrder(vipOrder))
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                inst -> onVipOrderLoaded(data, status, inst),
                                e -> onVipOrderError(status, e))
        );

        return new DataStatus.Builder<VipOrder>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Both the create and update branches end here, so the posted order is whatever the chosen
     * endpoint returned.
     */
    private static void onVipOrderLoaded(MutableLiveData<VipOrder> data,
                                         MutableLiveData<OperationResult> status,
                                         VipOrder vipOrder) throws Exception {
        data.postValue(vipOrder);
        status.postValue(OperationResult.success);
    }

    private static void onVipOrderError(MutableLiveData<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Requests up to 1000 VIP products from offset 0 with empty filter and sort arguments. A
     * single request is made, so products past the first 1000 are not fetched.
     */
    public DataStatus<List<VipItem>> loadVipList(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<VipItem>> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.listVipProducts(
                        1000,
                        0,
                        "",
                        "",
                        "")
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.pageTransformer())
                        .subscribe(
                                vips -> onVipItemsLoaded(data, status, vips),
                                e -> onVipItemsError(status, e)));

        return new DataStatus.Builder<List<VipItem>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Posts the whole list, empty or not, then success.
     */
    private static void onVipItemsLoaded(MutableLiveData<List<VipItem>> data,
                                         MutableLiveData<OperationResult> status,
                                         List<VipItem> vips) throws Exception {
        data.postValue(vips);
        status.postValue(OperationResult.success);
    }

    private static void onVipItemsError(MutableLiveData<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * vipId is passed unchanged to getVipItem; the response is unwrapped by responseTransformer
     * before onVipItemLoaded sees it.
     */
    public DataStatus<VipItem> loadVipDetail(CompositeDisposable compositeDisposable, int vipId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<VipItem> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.getVipItem(vipId)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                vip -> onVipItemLoaded(data, status, vip),
                                e -> onVipItemError(status, e))
        );

        return new DataStatus.Builder<VipItem>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onVipItemLoaded(MutableLiveData<VipItem> data,
                                        MutableLiveData<OperationResult> status,
                                        VipItem v) throws Exception {
        data.postValue(v);
        status.postValue(OperationResult.success);
    }

    /**
     * Only status changes on failure; data keeps any earlier value.
     */
    private static void onVipItemError(MutableLiveData<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
