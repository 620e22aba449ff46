/*
 * Builds a new CouponDataSource each time the Paging library needs one, and posts it to LiveData
 * so observers can follow the current source's state, retry() and refresh().
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.network.api.WashApiService;

/**
 * A simple data source factory which also provides a way to observe the last created data source.
 */
public class CouponDataSourceFactory extends DataSource.Factory<Integer, Coupon> {

    /**
     * Shared by every source created here, so disposing it disposes all their requests.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;
    private MutableLiveData<CouponDataSource> sourceLiveData = new MutableLiveData<>();

    public CouponDataSourceFactory(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService) {
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public DataSource<Integer, Coupon> create() {
        CouponDataSource source = new CouponDataSource(compositeDisposable, apiService);
        // postValue defers delivery to the main thread, so create() may run on a background
        // thread.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<CouponDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
