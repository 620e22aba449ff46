/*
 * Creates a new InvoiceDataSource whenever the Paging library needs one, and posts it to LiveData
 * so observers can follow the current source's state and call retry() or refresh() on it.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.network.api.WashApiService;

/**
 * A simple data source factory which also provides a way to observe the last created data source.
 */
public class InvoiceDataSourceFactory extends DataSource.Factory<Integer, Invoice> {

    /**
     * Given to every source created here, so disposing it disposes all their requests.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;
    private MutableLiveData<InvoiceDataSource> sourceLiveData = new MutableLiveData<>();

    public InvoiceDataSourceFactory(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService) {
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public DataSource<Integer, Invoice> create() {
        InvoiceDataSource source = new InvoiceDataSource(compositeDisposable, apiService);
        // postValue delivers the source on the main thread later, letting create() run on a
        // background thread.
        sourceLiveData.postValue(source);
        return source;
    }

    public MutableLiveData<InvoiceDataSource> getSourceLiveData() {
        return sourceLiveData;
    }
}
