/*
 * Builds a new ArticlePageDataSource each time the Paging library calls create(), giving it the
 * shared CompositeDisposable and API service so that every source's requests can be disposed
 * together. Each new source is also posted to sourceLiveData. Observers can then switch to the
 * current source's load-state LiveData and call its retry or refresh methods.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.network.api.WashApiService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 介绍分页数据工厂(提供并维护当前的分页数据)
 */
public class ArticleDataSourceFactory extends DataSource.Factory<Integer, Article> {

    private final CompositeDisposable compositeDisposable;
    private final WashApiService apiService;

    private MutableLiveData<ArticlePageDataSource> sourceLiveData;

    public ArticleDataSourceFactory(CompositeDisposable compositeDisposable,
                                    WashApiService apiService) {
        this.sourceLiveData = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public DataSource<Integer, Article> create() {
        ArticlePageDataSource articlePageDataSource = new ArticlePageDataSource(compositeDisposable, apiService);
        // postValue hands the source to the main thread later, so observers see it only after
        // create() has already returned it to the pager.
        sourceLiveData.postValue(articlePageDataSource);
        return articlePageDataSource;
    }

    public MutableLiveData<ArticlePageDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
