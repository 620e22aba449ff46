/*
 * Wraps the coupon calls of WashApiService for the UI layer. One-shot requests return a DataStatus
 * whose status LiveData moves from running to success or failed. The two list requests return a
 * Listing over a paged data source. Each one-shot method builds its own LiveData, posts running,
 * and subscribes the request on the io scheduler inside the caller's CompositeDisposable. It then
 * routes the outcome to a small static success or error handler. Both paging methods feed a data
 * source factory into LivePagedListBuilder and point the Listing's states and callbacks at the
 * factory's current data source.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;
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
import com.fenvano.carwash.paging.CouponDataSource2;
import com.fenvano.carwash.paging.CouponDataSourceFactory2;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CouponRepository {

    /**
     * The only dependency, and the repository keeps no other state, so separate calls never share
     * LiveData.
     */
    private final WashApiService api;

    @Inject
    public CouponRepository(WashApiService api) {
        this.api = api;
    }

    /**
     * Posts the scan code to the path carried by the scan result and reports only an outcome. The
     * DataStatus gets a status but no data, and notifyScanSuccess drops the reply. Clearing the
     * passed CompositeDisposable cancels the request, and no later status is posted.
     */
    public DataStatus scanCoupons(io.reactivex.disposables.CompositeDisposable disposable, ScanCoupons scanCoupons) {
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        builder.setStatus(status);
        // Running is posted before subscribing so observers have a state at once. postValue hands
        // values to the main thread, so a fast reply can overwrite running before dispatch, and
        // observers then see only the final state.
        status.postValue(OperationResult.running);
        disposable.add(api.postByPath(scanCoupons.getCode(), scanCoupons.getUrl())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<Object>) x -> notifyScanSuccess(status, x),
                        (io.reactivex.functions.Consumer<Throwable>) e -> notifyScanError(status, e)));
        return builder.build();
    }

    private static void notifyScanSuccess(MutableLiveData<OperationResult> status, Object x) throws Exception {
        status.postValue(OperationResult.success);
    }

    /**
     * getMessage may be null, and it is passed to failed as is.
     */
    private static void notifyScanError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Calls receiveCoupon with the given type and, like scanCoupons, exposes status only; nothing
     * from the Empty reply is kept.
     */
    public DataStatus fetchEmpty(io.reactivex.disposables.CompositeDisposable disposable, int type) {
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        builder.setStatus(status);
        status.postValue(OperationResult.running);
        disposable.add(api.receiveCoupon(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<Empty>) x -> notifyEmptySuccess(status, x),
                        (io.reactivex.functions.Consumer<Throwable>) e -> notifyEmptyError(status, e)));
        return builder.build();
    }

    private static void notifyEmptySuccess(MutableLiveData<OperationResult> status, Empty x) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void notifyEmptyError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Same status-only flow as fetchEmpty, but keyed by a string through receiveCouponCard.
     */
    public DataStatus fetchByKey(io.reactivex.disposables.CompositeDisposable disposable, String key) {
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        builder.setStatus(status);
        status.postValue(OperationResult.running);
        disposable.add(api.receiveCouponCard(key)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<Object>) x -> notifyKeySuccess(status, x),
                        (io.reactivex.functions.Consumer<Throwable>) e -> notifyKeyError(status, e)));
        return builder.build();
    }

    private static void notifyKeySuccess(MutableLiveData<OperationResult> status, Object x) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void notifyKeyError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * The only one-shot call here that also exposes data. The params map goes straight to
     * getMaxMoneyCoupon, markAttached flags each returned coupon, and then success and the coupon
     * are posted.
     */
    public DataStatus<Coupon> fetchCoupons(io.reactivex.disposables.CompositeDisposable disposable, Map<String, String> params) {
        DataStatus.Builder<Coupon> builder = new DataStatus.Builder<>();
        MutableLiveData<Coupon> dataLive = new MutableLiveData<>();
        MutableLiveData<OperationResult> stateLive = new MutableLiveData<>();
        builder.setData(dataLive);
        builder.setStatus(stateLive);
        stateLive.postValue(OperationResult.running);
        disposable.add(api.getMaxMoneyCoupon(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .map((io.reactivex.functions.Function<Coupon, Coupon>) CouponRepository::markAttached)
                .subscribe((io.reactivex.functions.Consumer<Coupon>) c -> notifyCouponSuccess(stateLive, dataLive, c),
                        (io.reactivex.functions.Consumer<Throwable>) e -> notifyCouponError(stateLive, e)));
        return builder.build();
    }

    // A coupon fetched here already belongs to the current user.
    private static Coupon markAttached(Coupon coupon) throws Exception {
        // A null coupon passes through untouched; otherwise both flags are set together.
        if (coupon != null) {
            coupon.setAttachToUser(true);
            coupon.setExist(true);
        }
        return coupon;
    }

    private static void notifyCouponSuccess(MutableLiveData<OperationResult> status, MutableLiveData<Coupon> data, Coupon coupon) throws Exception {
        // Status is posted before data, so an observer reacting to success must not assume the
        // data LiveData already holds the coupon.
        status.postValue(OperationResult.success);
        data.postValue(coupon);
    }

    private static void notifyCouponError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Builds a paged coupon list but wraps it in a LiveData. The Listing is set with postValue, so
     * it arrives later on the main thread, and getValue on the result right after this call can
     * still be null.
     */
    public LiveData<Listing<Coupon>> pageCoupons(int pageSize, io.reactivex.disposables.CompositeDisposable disposable) {
        MutableLiveData<Listing<Coupon>> result = new MutableLiveData<>();
        CouponDataSourceFactory sourceFactory = new CouponDataSourceFactory(disposable, api);
        // The initial load equals one page rather than the library's default of three. With
        // pageSize 20, the first load and each later load ask for 20 items. Placeholders are off,
        // so the list size is only what has loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Coupon>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        // Each switchMap follows the factory's source LiveData. When a new data source is emitted,
        // the network, refresh and empty states re-point to it instead of staying on the first
        // source.
        result.postValue(new Listing.Builder<Coupon>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource::getNetworkState))
                .setRefreshState(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource::getRefreshState))
                .setRefreshing(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource::getEmptyState))
                .setRefreshCallback(() -> refreshCouponPage(sourceFactory))
                .setRetryCallback(() -> retryCouponPage(sourceFactory))
                .build());
        return result;
    }

    /**
     * Does nothing while the source LiveData holds no data source yet; otherwise refresh acts on
     * the current source only.
     */
    private static void refreshCouponPage(CouponDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    /**
     * Same null guard as refreshCouponPage, but calls retry.
     */
    private static void retryCouponPage(CouponDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }

    /**
     * Uses the same paging setup as pageCoupons, with a factory built from param. The Listing is
     * returned directly rather than posted, so it is usable at once. This source names its states
     * differently: load, initial load and empty fill the network, refresh and refreshing slots.
     */
    public Listing<Coupon> pageCouponsByParam(int pageSize, CouponParam param, io.reactivex.disposables.CompositeDisposable disposable) {
        CouponDataSourceFactory2 sourceFactory = new CouponDataSourceFactory2(disposable, api, param);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Coupon>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        return new Listing.Builder<Coupon>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource2::getLoadState))
                .setRefreshState(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource2::getInitialLoadState))
                .setRefreshing(Transformations.switchMap(sourceFactory.getSourceLiveData(), CouponDataSource2::getEmpty))
                .setRefreshCallback(() -> refreshParamPage(sourceFactory))
                .setRetryCallback(() -> retryParamPage(sourceFactory))
                .build();
    }

    /**
     * Null-guarded refresh of the current filtered source, mirroring refreshCouponPage.
     */
    private static void refreshParamPage(CouponDataSourceFactory2 sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    private static void retryParamPage(CouponDataSourceFactory2 sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }


}
