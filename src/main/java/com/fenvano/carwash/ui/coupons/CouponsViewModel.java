/*
 * Turns inputs from the coupon screens into repository calls and exposes the results as LiveData.
 * Each trigger (carousel position, coupon to receive, card key, search param) is a MutableLiveData
 * whose switchMap starts a repository request and passes the shared CompositeDisposable. The
 * public getters map those results to a status, data or a paged list. init(type) must run before
 * getCouponList, networkState, refreshState, emptyData, refresh or retry, because couponRepoResult
 * is set only there, and only for types 1 to 3.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponParam;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.Listing;

import java.util.List;

import javax.inject.Inject;

public class CouponsViewModel extends ViewModel {

    /**
     * Page size used by both the all-coupons paging and the per-param paging.
     */
    private static final int PAGE_SIZE = 10;

    private LiveData<Listing<Coupon>> couponRepoResult;
    private LiveData<DataStatus> couponReceiveRepoResult;
    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;

    private final CouponRepository repository;
    private final AdvertiseRepository advertiseRepository;

    private final CompositeDisposable disposable = new CompositeDisposable();

    private final MutableLiveData<Integer> carouselPos = new MutableLiveData<>();
    private final MutableLiveData<Coupon> receiveCoupon = new MutableLiveData<>();
    private final MutableLiveData<String> cardReceiveKey = new MutableLiveData<>();

    private LiveData<DataStatus> cardReceiveResult;

    /**
     * Each call wraps the result in a new mapped LiveData, so each call needs its own observer.
     */
    LiveData<OperationResult> cardReceiveState() {
        return Transformations.switchMap(cardReceiveResult, DataStatus::getStatus);
    }


    private LiveData<DataStatus> getCardReceiveResult() {
        // switchMap drops the previous key's LiveData, so only the latest key's result reaches
        // observers.
        return Transformations.map(cardReceiveKey, path ->  repository.fetchByKey(disposable, path));
    }

    void showCarousel(int position) {
        carouselPos.setValue(position);
    }

    void receiveCard(String key) {
        cardReceiveKey.setValue(key);
    }

    private LiveData<DataStatus> getCouponReceiveRepoResult() {
        return Transformations.map(receiveCoupon, data -> repository.fetchEmpty(disposable, data.getId()));
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult(){
        return Transformations.map(carouselPos,
                count -> advertiseRepository.loadAdvertises(disposable, count));
    }

    @Inject
    public CouponsViewModel(CouponRepository couponRepository, AdvertiseRepository advertiseRepository) {
        this.repository = couponRepository;
        this.advertiseRepository = advertiseRepository;
        // Built here so the switchMap chains exist before any trigger value is set.
        advertiseRepoResult = getAdvertiseRepoResult();
        couponReceiveRepoResult = getCouponReceiveRepoResult();
        cardReceiveResult = getCardReceiveResult();
    }

    /**
     * Type 1 pages all coupons right away; types 2 and 3 wait for showUserCoupons to supply a
     * param.
     */
    void init(int type) {
        switch (type) {
            case 1:
                couponRepoResult = getCouponRepoResult();
                break;

            case 2: case 3:
                couponRepoResult = getUserCouponRepoResult();
                break;
        }
    }


    /**
     * only used by the types 2 and 3
     */
    private final MutableLiveData<CouponParam> serviceParam = new MutableLiveData<>();
    void showUserCoupons(@NonNull CouponParam param) {
        serviceParam.setValue(param);
    }

    /**
     * Ignores a coupon equal to the last one requested, so tapping the same coupon again sends no
     * second request.
     */
    void receiveCoupon(@NonNull Coupon coupon) {
        if (coupon.equals(receiveCoupon.getValue())) {
            return;
        }
        receiveCoupon.setValue(coupon);
    }

    LiveData<OperationResult> receiveCouponState() {
        return Transformations.switchMap(couponReceiveRepoResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> carouselNetwork() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getStatus);
    }

    LiveData<List<Advertise>> advertiseList() {
        return Transformations.switchMap(advertiseRepoResult, DataStatus::getData);
    }

    LiveData<PagedList<Coupon>> getCouponList() {
        return Transformations.switchMap(couponRepoResult, Listing::getPagedList);
    }

    /**
     * the network state status() for the next page
     *
     * @return networkState
     */
    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(couponRepoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(couponRepoResult, Listing::getRefreshState);
    }

    /**
     * Reports the listing's refreshing flag as a Boolean.
     */
    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(couponRepoResult, Listing::getRefreshing);
    }

    /**
     * Does nothing until a listing has been delivered; for types 2 and 3 that needs an active
     * observer and a param set by showUserCoupons.
     */
    public void refresh() {
        if (couponRepoResult.getValue() != null) {
            couponRepoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (couponRepoResult.getValue() != null) {
            couponRepoResult.getValue().getRetryCallback().onRetry();
        }
    }

    private LiveData<Listing<Coupon>> getCouponRepoResult() {
        return repository.pageCoupons(PAGE_SIZE, disposable);
    }

    /**
     * A new param replaces the earlier paged listing, so each showUserCoupons call starts paging
     * again from scratch.
     */
    private LiveData<Listing<Coupon>> getUserCouponRepoResult() {
        return Transformations.map(serviceParam,
                couponParam -> repository.pageCouponsByParam(PAGE_SIZE, couponParam, disposable)
        );
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }

}
