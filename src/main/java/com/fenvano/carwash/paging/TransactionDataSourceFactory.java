/*
 * Creates a new TransactionDataSource each time the paging library asks, for example after an
 * invalidation, sharing one CompositeDisposable and API service across them. Each new source is
 * published through a LiveData, so observers can reach its load states, empty flag and retry().
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.network.api.WashApiService;

import io.reactivex.disposables.CompositeDisposable;

public class TransactionDataSourceFactory extends DataSource.Factory<Integer, TransactionBean> {

    private final CompositeDisposable compositeDisposable;

    private final WashApiService repository;

    /**
     * Holds the latest source; it changes on each create().
     */
    private MutableLiveData<TransactionDataSource> sourceLiveData = new MutableLiveData<>();

    public TransactionDataSourceFactory(CompositeDisposable compositeDisposable,
                                        WashApiService repository) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
    }

    @Override
    public DataSource<Integer, TransactionBean> create() {
        TransactionDataSource source = new TransactionDataSource(compositeDisposable, repository);
        // postValue can be called from any thread, and the paging library may call create() off
        // the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<TransactionDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
