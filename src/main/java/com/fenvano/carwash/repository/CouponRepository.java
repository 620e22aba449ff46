package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.o;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponParam;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.ScanCoupons;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.CouponDataSource;
import com.fenvano.carwash.paging.CouponDataSourceFactory;
import com.fenvano.carwash.repository.paging.CouponParamDataSource;
import com.fenvano.carwash.repository.paging.CouponParamDataSourceFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CouponRepository {

    private final WashApiService api;

    @Inject
    public CouponRepository(WashApiService api) {
        this.api = api;
    }

    public LiveResult scanCoupons(b.a.b.b_2 disposable, ScanCoupons scanCoupons) {
        LiveResult.Builder<Object> builder = new LiveResult.Builder<>();
        o<OperationResult> status = new o<>();
        builder.setStatus(status);
        status.postValue(OperationResult.running);
        disposable.a(api.scanCoupons(scanCoupons.getCode(), scanCoupons.getUrl())
                .b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Object>) x -> notifyScanSuccess(status, x),
                        (b.a.d.f_2<Throwable>) e -> notifyScanError(status, e)));
        return builder.build();
    }

    private static void notifyScanSuccess(o<OperationResult> status, Object x) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void notifyScanError(o<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveResult fetchEmpty(b.a.b.b_2 disposable, int type) {
        LiveResult.Builder<Object> builder = new LiveResult.Builder<>();
        o<OperationResult> status = new o<>();
        builder.setStatus(status);
        status.postValue(OperationResult.running);
        disposable.a(api.fetchEmpty(type)
                .b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Empty>) x -> notifyEmptySuccess(status, x),
                        (b.a.d.f_2<Throwable>) e -> notifyEmptyError(status, e)));
        return builder.build();
    }

    private static void notifyEmptySuccess(o<OperationResult> status, Empty x) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void notifyEmptyError(o<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveResult fetchByKey(b.a.b.b_2 disposable, String key) {
        LiveResult.Builder<Object> builder = new LiveResult.Builder<>();
        o<OperationResult> status = new o<>();
        builder.setStatus(status);
        status.postValue(OperationResult.running);
        disposable.a(api.fetchByKey(key)
                .b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Object>) x -> notifyKeySuccess(status, x),
                        (b.a.d.f_2<Throwable>) e -> notifyKeyError(status, e)));
        return builder.build();
    }

    private static void notifyKeySuccess(o<OperationResult> status, Object x) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void notifyKeyError(o<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveResult<Coupon> fetchCoupons(b.a.b.b_2 disposable, Map<String, String> params) {
        LiveResult.Builder<Coupon> builder = new LiveResult.Builder<>();
        o<Coupon> dataLive = new o<>();
        o<OperationResult> stateLive = new o<>();
        builder.setData(dataLive);
        builder.setStatus(stateLive);
        stateLive.postValue(OperationResult.running);
        disposable.a(api.fetchCoupon(params)
                .b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.g<Coupon, Coupon>) CouponRepository::markAttached)
                .a((b.a.d.f_2<Coupon>) c -> notifyCouponSuccess(stateLive, dataLive, c),
                        (b.a.d.f_2<Throwable>) e -> notifyCouponError(stateLive, e)));
        return builder.build();
    }

    // A coupon fetched here already belongs to the current user.
    private static Coupon markAttached(Coupon coupon) throws Exception {
        if (coupon != null) {
            coupon.setAttachToUser(true);
            coupon.setExist(true);
        }
        return coupon;
    }

    private static void notifyCouponSuccess(o<OperationResult> status, o<Coupon> data, Coupon coupon) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(coupon);
    }

    private static void notifyCouponError(o<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveData<Listing<Coupon>> pageCoupons(int pageSize, b.a.b.b_2 disposable) {
        o<Listing<Coupon>> result = new o<>();
        CouponDataSourceFactory sourceFactory = new CouponDataSourceFactory(disposable, api);
        PagedList.Config config = new PagedList.Config.Builder().a(pageSize).b(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Coupon>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        result.postValue(new Listing.Builder<Coupon>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.b(sourceFactory.getSourceLiveData(), CouponDataSource::getNetworkState))
                .setRefreshState(Transformations.b(sourceFactory.getSourceLiveData(), CouponDataSource::getRefreshState))
                .setRefreshing(Transformations.b(sourceFactory.getSourceLiveData(), CouponDataSource::getEmptyState))
                .setRefreshCallback(() -> refreshCouponPage(sourceFactory))
                .setRetryCallback(() -> retryCouponPage(sourceFactory))
                .build());
        return result;
    }

    private static void refreshCouponPage(CouponDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    private static void retryCouponPage(CouponDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }

    public Listing<Coupon> pageCouponsByParam(int pageSize, CouponParam param, b.a.b.b_2 disposable) {
        CouponParamDataSourceFactory sourceFactory = new CouponParamDataSourceFactory(disposable, api, param);
        PagedList.Config config = new PagedList.Config.Builder().a(pageSize).b(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Coupon>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        return new Listing.Builder<Coupon>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.b(sourceFactory.getSourceLiveData(), CouponParamDataSource::getLoadState))
                .setRefreshState(Transformations.b(sourceFactory.getSourceLiveData(), CouponParamDataSource::getInitialLoadState))
                .setRefreshing(Transformations.b(sourceFactory.getSourceLiveData(), CouponParamDataSource::getEmpty))
                .setRefreshCallback(() -> refreshParamPage(sourceFactory))
                .setRetryCallback(() -> retryParamPage(sourceFactory))
                .build();
    }

    private static void refreshParamPage(CouponParamDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    private static void retryParamPage(CouponParamDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }


}
