/*
 * Turns three request triggers into repository calls through switchMap. Setting a tag or an
 * Invoice swaps in a new repository LiveData, and map projections split the result into data and
 * status streams. Every repository call gets the same CompositeDisposable, which onCleared acts
 * on.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.InvoiceRepository;
import com.fenvano.carwash.repository.Listing;

import java.util.List;

import javax.inject.Inject;

public class InvoiceViewModel extends ViewModel {

    private final AppointmentRepository appointmentRepository;
    private final InvoiceRepository invoiceRepository;

    private final MutableLiveData<Invoice> invoiceData = new MutableLiveData<>();
    private final MutableLiveData<String> showInvoiceOrderTag = new MutableLiveData<>();
    private final MutableLiveData<String> showInvoiceListTag = new MutableLiveData<>();

    private LiveData<DataStatus<Invoice>> createInvoiceResult;
    private LiveData<DataStatus<List<Appointment>>> invoiceOrderRepoResult;
    private LiveData<Listing<Invoice>> invoiceListRepoResult;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public InvoiceViewModel(AppointmentRepository appointmentRepository
            , InvoiceRepository invoiceRepository) {
        this.appointmentRepository = appointmentRepository;
        this.invoiceRepository = invoiceRepository;

        // These are built here so the fields are non-null before any of the map getters below
        // reads them.
        createInvoiceResult = getCreateInvoiceResult();
        invoiceListRepoResult = getInvoiceListRepoResult();
        invoiceOrderRepoResult = getInvoiceOrderRepoResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    private LiveData<DataStatus<List<Appointment>>> getInvoiceOrderRepoResult() {
        // Only a change of tag matters; the tag itself is never passed on. Each new tag drops the
        // old source and starts a fresh loadAppointments call.
        return Transformations.map(showInvoiceOrderTag,
                input -> appointmentRepository.loadAppointments(disposable));
    }

    private LiveData<DataStatus<Invoice>> getCreateInvoiceResult() {
        return Transformations.map(invoiceData,
                invoice -> invoiceRepository.fetchInvoice(disposable, invoice));
    }

    private LiveData<Listing<Invoice>> getInvoiceListRepoResult() {
        // Each new tag creates a fresh listing, passing 10 and the shared disposable.
        return Transformations.map(showInvoiceListTag,
                input -> invoiceRepository.pageInvoices(10,
                        disposable));
    }

    LiveData<OperationResult> createInvoiceState() {
        // Each createInvoice value starts a new fetchInvoice call, and only its status is exposed
        // here.
        return Transformations.switchMap(createInvoiceResult, DataStatus::getStatus);
    }

    public void createInvoice(@NonNull Invoice invoice) {
        invoiceData.setValue(invoice);
    }

    public void showInvoiceOrderList(@NonNull String tag) {
        // The first call always goes through because the trigger starts with no value; after that,
        // repeating the current tag does nothing.
        if (tag.equals(showInvoiceOrderTag.getValue())) {
            return;
        }
        showInvoiceOrderTag.setValue(tag);
    }

    public void showInvoiceList(@NonNull String tag) {
        if (tag.equals(showInvoiceListTag.getValue())) {
            return;
        }
        showInvoiceListTag.setValue(tag);
    }

    /**
     * Each call returns a new mapped LiveData; it and invoiceOrderNetworkState read the same
     * repository result, so one load feeds both the list and its status.
     */
    public LiveData<List<Appointment>> getInvoiceOrderList() {
        return Transformations.switchMap(invoiceOrderRepoResult, DataStatus::getData);
    }

    public LiveData<OperationResult> invoiceOrderNetworkState() {
        return Transformations.switchMap(invoiceOrderRepoResult, DataStatus::getStatus);
    }

    public LiveData<PagedList<Invoice>> getInvoiceList() {
        return Transformations.switchMap(invoiceListRepoResult, Listing::getPagedList);
    }

    public LiveData<OperationResult> networkState() {
        return Transformations.switchMap(invoiceListRepoResult, Listing::getNetworkState);
    }

    public LiveData<OperationResult> refreshState() {
        return Transformations.switchMap(invoiceListRepoResult, Listing::getRefreshState);
    }

    /**
     * Emits the listing's getRefreshing value.
     */
    public LiveData<Boolean> emptyData() {
        return Transformations.switchMap(invoiceListRepoResult, Listing::getRefreshing);
    }

    public void refresh() {
        // The switchMap result only holds a value while something observes it, so this does
        // nothing before showInvoiceList has run and the list is being observed.
        if (invoiceListRepoResult.getValue() != null) {
            invoiceListRepoResult.getValue().getRefreshCallback().onRefresh();
        }
    }

    public void retry() {
        if (invoiceListRepoResult.getValue() != null) {
            invoiceListRepoResult.getValue().getRetryCallback().onRetry();
        }
    }
}
