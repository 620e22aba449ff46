/*
 * Builds a new BoonPageDataSource each time the Paging library calls create(), giving it the
 * shared CompositeDisposable and API service so that all requests can be disposed together. Each
 * new source is also posted to sourceLiveData, letting observers attach to the current source's
 * load-state LiveData and call its retry method.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.network.api.WashApiService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 福利分页数据工厂(提供并维护当前的分页数据)
 */
public class BoonDataSourceFactory extends DataSource.Factory<Integer, Boon> {

    private final CompositeDisposable compositeDisposable;
    private final WashApiService apiService;

    private MutableLiveData<BoonPageDataSource> sourceLiveData;

    public BoonDataSourceFactory(CompositeDisposable compositeDisposable,
                                    WashApiService apiService) {
        this.sourceLiveData = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public DataSource<Integer, Boon> create() {
        BoonPageDataSource boonPageDataSource = new BoonPageDataSource(compositeDisposable, apiService);
        // Posted rather than set, so the value reaches observers on the main thread after create()
        // has already returned the source.
        sourceLiveData.postValue(boonPageDataSource);
        return boonPageDataSource;
    }

    public MutableLiveData<BoonPageDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
