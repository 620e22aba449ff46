/*
 * Creates a new PromotionDataSource for the same promotion id each time the paging library asks,
 * for example after an invalidation. It shares one CompositeDisposable and API service across
 * sources and publishes each new source through a LiveData, so observers can read its load states
 * and empty flag.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.network.api.WashApiService;

import io.reactivex.disposables.CompositeDisposable;

public class PromotionDataSourceFactory extends DataSource.Factory<Integer, PromotionRecord> {

    private final CompositeDisposable compositeDisposable;

    private final WashApiService repository;

    private final Long motionId;

    /**
     * Holds the latest source; it changes on each create().
     */
    private MutableLiveData<PromotionDataSource> sourceLiveData = new MutableLiveData<>();

    public PromotionDataSourceFactory(CompositeDisposable compositeDisposable,
                                      WashApiService repository,
                                      Long motionId) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.motionId = motionId;
    }

    @Override
    public DataSource<Integer, PromotionRecord> create() {
        PromotionDataSource source = new PromotionDataSource(compositeDisposable, repository, motionId);
        // postValue can be called from any thread, and the paging library may call create() off
        // the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<PromotionDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
