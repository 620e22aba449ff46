/*
 * Exposes invoice creation and a paged invoice list to the UI layer. fetchInvoice follows the
 * running, then success or failed pattern and posts the created invoice into its own data
 * LiveData. pageInvoices feeds an InvoiceDataSourceFactory into LivePagedListBuilder and returns a
 * Listing whose states and callbacks reach the factory's current data source.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.InvoiceDataSource;
import com.fenvano.carwash.paging.InvoiceDataSourceFactory;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InvoiceRepository {

    private final WashApiService api;

    @Inject
    public InvoiceRepository(WashApiService api) {
        this.api = api;
    }

    /**
     * Sends the given invoice to createInvoice and returns a DataStatus with both status and data.
     * Each call gets fresh LiveData, so two calls never overwrite each other's results.
     */
    public DataStatus<Invoice> fetchInvoice(io.reactivex.disposables.CompositeDisposable disposable, Invoice citation) {
        MutableLiveData<Invoice> dataLive = new MutableLiveData<>();
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        DataStatus.Builder<Invoice> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        builder.setData(dataLive);
        // Posted before subscribing so the UI can show progress. Clearing the caller's
        // CompositeDisposable cancels the request and stops later posts.
        status.postValue(OperationResult.running);
        disposable.add(api.createInvoice(citation).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(SchedulerProvider.ui())
                .subscribe((io.reactivex.functions.Consumer<Invoice>) invoice -> notifyInvoiceSuccess(status, dataLive, invoice),
                        (io.reactivex.functions.Consumer<Throwable>) throwable -> notifyInvoiceError(status, throwable)));
        return builder.build();
    }

    private static void notifyInvoiceSuccess(MutableLiveData<OperationResult> status,
                                             MutableLiveData<Invoice> dataLive, Invoice invoice) throws Exception {
        // Status goes out before the invoice, so observers of success should read the invoice from
        // its own LiveData rather than assume it is set.
        status.postValue(OperationResult.success);
        dataLive.postValue(invoice);
    }

    private static void notifyInvoiceError(MutableLiveData<OperationResult> status,
                                           Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * The config makes the initial load one page with no placeholders; with pageSize 15, the first
     * load asks for 15 invoices. The switchMaps re-point the states to each new data source the
     * factory emits.
     */
    public Listing<Invoice> pageInvoices(int pageSize, io.reactivex.disposables.CompositeDisposable disposable) {
        InvoiceDataSourceFactory sourceFactory = new InvoiceDataSourceFactory(disposable, api);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Invoice>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        return new Listing.Builder<Invoice>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.switchMap(sourceFactory.getSourceLiveData(), InvoiceDataSource::getNetworkState))
                .setRefreshState(Transformations.switchMap(sourceFactory.getSourceLiveData(), InvoiceDataSource::getRefreshState))
                .setRefreshing(Transformations.switchMap(sourceFactory.getSourceLiveData(), InvoiceDataSource::getEmptyState))
                .setRefreshCallback(() -> refreshInvoicePage(sourceFactory))
                .setRetryCallback(() -> retryInvoicePage(sourceFactory))
                .build();
    }

    /**
     * Does nothing until the factory's source LiveData has a value; refresh and retry reach only
     * the current source.
     */
    private static void refreshInvoicePage(InvoiceDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().refresh();
        }
    }

    private static void retryInvoicePage(InvoiceDataSourceFactory sourceFactory) {
        if (sourceFactory.getSourceLiveData().getValue() != null) {
            sourceFactory.getSourceLiveData().getValue().retry();
        }
    }

}
