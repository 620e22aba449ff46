package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.o;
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

    public LiveResult<Invoice> fetchInvoice(b.a.b.b_2 disposable, Invoice citation) {
        o<Invoice> dataLive = new o<>();
        o<OperationResult> status = new o<>();
        LiveResult.Builder<Invoice> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(dataLive);
        status.postValue(OperationResult.running);
        disposable.a(api.fetchInvoice(citation).b(b.a.j.a_2.b()).a(SchedulerProvider.ui())
                .a((b.a.d.f_2<Invoice>) invoice -> notifyInvoiceSuccess(status, dataLive, invoice),
                        (b.a.d.f_2<Throwable>) throwable -> notifyInvoiceError(status, throwable)));
        return builder.build();
    }

    private static void notifyInvoiceSuccess(o<OperationResult> status,
                                             o<Invoice> dataLive, Invoice invoice) throws Exception {
        status.postValue(OperationResult.success);
        dataLive.postValue(invoice);
    }

    private static void notifyInvoiceError(o<OperationResult> status,
                                           Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    public Listing<Invoice> pageInvoices(int pageSize, b.a.b.b_2 disposable) {
        InvoiceDataSourceFactory sourceFactory = new InvoiceDataSourceFactory(disposable, api);
        PagedList.Config config = new PagedList.Config.Builder().a(pageSize).b(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<Invoice>> livePagedList = new LivePagedListBuilder<>(sourceFactory, config).build();
        return new Listing.Builder<Invoice>()
                .setPagedList(livePagedList)
                .setNetworkState(Transformations.b(sourceFactory.getSourceLiveData(), InvoiceDataSource::getNetworkState))
                .setRefreshState(Transformations.b(sourceFactory.getSourceLiveData(), InvoiceDataSource::getRefreshState))
                .setRefreshing(Transformations.b(sourceFactory.getSourceLiveData(), InvoiceDataSource::getEmptyState))
                .setRefreshCallback(() -> refreshInvoicePage(sourceFactory))
                .setRetryCallback(() -> retryInvoicePage(sourceFactory))
                .build();
    }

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
