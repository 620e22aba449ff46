/*
 * Builds a paged, observable list of Boon items from BoonDataSourceFactory and bundles it into a
 * Listing with load-state streams and refresh and retry actions. Each call to getBoonPagedList
 * creates its own factory. The state streams and both callbacks read whatever data source that
 * factory currently holds, through getSourceLiveData.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.BoonDataSourceFactory;
import com.fenvano.carwash.paging.BoonPageDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;

@Singleton
public class BoonListRepository {

    private final WashApiService service;

    @Inject
    public BoonListRepository(WashApiService service) {
        this.service = service;
    }

    /**
     * get pagedList of Boon List
     *
     * @return Listing<Boon>
     */
    public LiveData<Listing<Boon>> getBoonPagedList(final int pageSize, CompositeDisposable compositeDisposable) {
        MutableLiveData<Listing<Boon>> listLiveData = new MutableLiveData<>();
        BoonDataSourceFactory factory = new BoonDataSourceFactory(compositeDisposable, service);

        // Placeholders are off and the initial load hint equals pageSize, so the first load asks
        // for one page. For example, pageSize 20 loads 20 items rather than the Paging library's
        // default of three pages.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false)
                .build();

        LiveData<PagedList<Boon>> pagedList = new LivePagedListBuilder<>(factory, config).build();

        // Each switchMap follows the factory's current data source, so observers move to a new
        // source's state after a refresh invalidates the old one.
        Listing<Boon> listing = new Listing.Builder<Boon>()
                .setPagedList(pagedList)
                .setNetworkState(Transformations.switchMap(factory.getSourceLiveData(), BoonPageDataSource::getInitialLoadState))
                .setRefreshState(Transformations.switchMap(factory.getSourceLiveData(), BoonPageDataSource::getNetworkState))
                .setRefreshing(Transformations.switchMap(factory.getSourceLiveData(), BoonPageDataSource::getNoData))
                .setRefreshCallback(() -> refreshLoad(factory))
                .setRetryCallback(() -> retryLoad(factory))
                .build();
        // postValue delivers on the main thread later, so getValue() read right after this call
        // may still be null.
        listLiveData.postValue(listing);
        return listLiveData;
    }

    /**
     * Before the first data source exists, the factory's LiveData holds null and both retry and
     * refresh do nothing.
     */
    private static void retryLoad(BoonDataSourceFactory dataSourceFactory) {
        if (dataSourceFactory.getSourceLiveData().getValue() != null) {
            dataSourceFactory.getSourceLiveData().getValue().retry();
        }
    }

    private static void refreshLoad(BoonDataSourceFactory dataSourceFactory) {
        if (dataSourceFactory.getSourceLiveData().getValue() != null) {
            dataSourceFactory.getSourceLiveData().getValue().invalidate();
        }
    }
}
