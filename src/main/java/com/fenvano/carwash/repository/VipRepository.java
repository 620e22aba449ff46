package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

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

    public DataStatus<UserVip> loadUserVip(CompositeDisposable compositeDisposable) {
        o<OperationResult> status = new o<>();
        o<UserVip> data = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.getVipDetail()
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                vip -> onUserVipLoaded(data, status, vip),
                                e -> onUserVipError(status, e)));

        return new DataStatus.Builder<UserVip>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onUserVipLoaded(
            o<UserVip> data,
            o<OperationResult> status,
            UserVip vip) throws Exception {
        data.postValue(vip);
        status.postValue(OperationResult.success);
    }

    private static void onUserVipError(o<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<VipOrder> submitVipOrder(CompositeDisposable compositeDisposable, VipOrder vipOrder) {
        o<OperationResult> status = new o<>();
        o<VipOrder> data = new o<>();

        status.postValue(OperationResult.running);
        // status "0" creates the order, any other status updates it
        compositeDisposable.a(
                (vipOrder.getStatus().equals("0") ?
                        apiService.createVipOrder(vipOrder) : apiService.updateVipOrder(vipOrder))
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                inst -> onVipOrderLoaded(data, status, inst),
                                e -> onVipOrderError(status, e))
        );

        return new DataStatus.Builder<VipOrder>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onVipOrderLoaded(o<VipOrder> data,
                                         o<OperationResult> status,
                                         VipOrder vipOrder) throws Exception {
        data.postValue(vipOrder);
        status.postValue(OperationResult.success);
    }

    private static void onVipOrderError(o<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<List<VipItem>> loadVipItems(CompositeDisposable compositeDisposable) {
        o<OperationResult> status = new o<>();
        o<List<VipItem>> data = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.listVipProducts(
                        1000,
                        0,
                        "",
                        "",
                        "")
                        .b(Schedulers.b())
                        .a(SchedulerProvider.pageTransformer())
                        .subscribe(
                                vips -> onVipItemsLoaded(data, status, vips),
                                e -> onVipItemsError(status, e)));

        return new DataStatus.Builder<List<VipItem>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onVipItemsLoaded(o<List<VipItem>> data,
                                         o<OperationResult> status,
                                         List<VipItem> vips) throws Exception {
        data.postValue(vips);
        status.postValue(OperationResult.success);
    }

    private static void onVipItemsError(o<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<VipItem> loadVipItem(CompositeDisposable compositeDisposable, int vipId) {
        o<OperationResult> status = new o<>();
        o<VipItem> data = new o<>();

        status.postValue(OperationResult.running);
        compositeDisposable.a(
                apiService.getVipItem(vipId)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                vip -> onVipItemLoaded(data, status, vip),
                                e -> onVipItemError(status, e))
        );

        return new DataStatus.Builder<VipItem>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onVipItemLoaded(o<VipItem> data,
                                        o<OperationResult> status,
                                        VipItem v) throws Exception {
        data.postValue(v);
        status.postValue(OperationResult.success);
    }

    private static void onVipItemError(o<OperationResult> status, Throwable e)
            throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
