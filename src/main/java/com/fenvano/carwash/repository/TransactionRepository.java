package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.TransactionDataSource;
import com.fenvano.carwash.paging.TransactionDataSourceFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionRepository {

    private final WashApiService api;

    @Inject
    public TransactionRepository(WashApiService api) {
        this.api = api;
    }

    public LiveData<Listing<TransactionBean>> getTransactions(int pageSize, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        MutableLiveData<Listing<TransactionBean>> listingLiveData = new MutableLiveData<>();
        TransactionDataSourceFactory dataSourceFactory = new TransactionDataSourceFactory(compositeDisposable, api);

        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false)
                .build();
        LiveData<PagedList<TransactionBean>> data = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();

        Listing<TransactionBean> listing = new Listing.Builder<TransactionBean>()
                .setPagedList(data)
                .setNetworkState(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), it -> it.getLoadState()))
                .setRefreshState(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), it -> it.getInitialLoadState()))
                .setRefreshing(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), it -> it.getEmpty()))
                .setRefreshCallback(() -> refresh(dataSourceFactory))
                .setRetryCallback(() -> retry(dataSourceFactory))
                .build();

        listingLiveData.postValue(listing);

        return listingLiveData;
    }


    private static void retry(final TransactionDataSourceFactory sourceFactory) {
        TransactionDataSource source = sourceFactory.getSourceLiveData().getValue();
        if (source != null) {
            source.retry();
        }
    }

    private static void refresh(final TransactionDataSourceFactory sourceFactory) {
        TransactionDataSource source = sourceFactory.getSourceLiveData().getValue();
        if (source != null) {
            source.invalidate();
        }
    }
}
