/*
 * Builds a new CouponDataSource2 each time the paging library asks for one, such as after an
 * invalidation. Every source gets the same CompositeDisposable, API service and coupon filter.
 * Each new source is also published through a LiveData, so observers can switch to its load
 * states, empty flag, retry() and refresh().
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponParam;
import com.fenvano.carwash.network.api.WashApiService;

import io.reactivex.disposables.CompositeDisposable;

public class CouponDataSourceFactory2 extends DataSource.Factory<Integer, Coupon> {

    private final CompositeDisposable compositeDisposable;

    private final WashApiService repository;

    private final CouponParam couponParam;

    /**
     * Holds the most recently created source; observers get a new value on each create().
     */
    private MutableLiveData<CouponDataSource2> sourceLiveData = new MutableLiveData<>();

    public CouponDataSourceFactory2(CompositeDisposable compositeDisposable,
                                    WashApiService repository,
                                    CouponParam couponParam) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.couponParam = couponParam;
    }

    @Override
    public DataSource<Integer, Coupon> create() {
        CouponDataSource2 source = new CouponDataSource2(compositeDisposable, repository, couponParam);
        // postValue can be called from any thread, and the paging library may call create() off
        // the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<CouponDataSource2> getSourceLiveData() {
        return sourceLiveData;
    }
}
