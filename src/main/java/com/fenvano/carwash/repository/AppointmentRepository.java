/*
 * Turns appointment endpoints of the wash API into DataStatus results. Each public method posts
 * running, adds one request on the io scheduler to the caller's CompositeDisposable, and returns
 * at once. A success or error handler fills the LiveData later. Page responses become lists
 * through pageTransformer, and single responses go through responseTransformer. If the caller
 * disposes the composite while a request is still open, no handler runs and status stays at
 * running.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppointmentRepository {

    private final WashApiService apiService;

    @Inject
    public AppointmentRepository(
            WashApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Requests up to 1000 appointments from offset 0 with the filter "status=5&envoiceStatus=0"
     * and empty sort arguments. A single request is made, so rows past the first 1000 are not
     * fetched.
     */
    public DataStatus<List<Appointment>> loadAppointments(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Appointment>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);

        compositeDisposable.add(
                apiService.listAppointments(1000, 0, "status=5&envoiceStatus=0", "", "")
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.pageTransformer())
                        .subscribe(
                                ones -> onAppointmentsLoaded(status, data, ones),
                                e -> onAppointmentsError(status, e)
                        )
        );

        return new DataStatus.Builder<List<Appointment>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Status is posted before data, so a status observer can run before the list has been
     * delivered.
     */
    private static void onAppointmentsLoaded(
            MutableLiveData<OperationResult> status,
            MutableLiveData<List<Appointment>> data,
            List<Appointment> ones) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(ones);
    }

    /**
     * Posts failed with the exception's message, which is null for exceptions created without one.
     */
    private static void onAppointmentsError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * The options map is sent unchanged as the request parameters, and the mapped Double is what
     * ends up in data.
     */
    public DataStatus<Double> loadTotalAmount(CompositeDisposable compositeDisposable, Map<String, String> options) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<Double> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);

        compositeDisposable.add(
                apiService.calculateAppointment(options)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                amount -> {
                                    // Status goes out before the amount, in the same order as the
                                    // list handlers in this class.
                                    onTotalAmountLoaded(status, amount);
                                    data.postValue(amount);
                                },
                                e -> onTotalAmountError(status, e)
                        )
        );

        return new DataStatus.Builder<Double>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * The amount is not used here; the subscriber posts it after this returns.
     */
    private static void onTotalAmountLoaded(
            MutableLiveData<OperationResult> status,
            Double amount) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onTotalAmountError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Requests only the first 10 appointments from offset 0, passing the filter string exactly as
     * written.
     */
    public DataStatus<List<Appointment>> loadPendingAppointments(CompositeDisposable compositeDisposable) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Appointment>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);

        compositeDisposable.add(
                apiService.listAppointments(10, 0, "status=0&couponMoney=not#0.00", "", "")
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.pageTransformer())
                        .subscribe(
                                ones -> onPendingAppointmentsLoaded(status, data, ones),
                                e -> onPendingAppointmentsError(status, e)
                        )
        );

        return new DataStatus.Builder<List<Appointment>>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onPendingAppointmentsLoaded(
            MutableLiveData<OperationResult> status,
            MutableLiveData<List<Appointment>> data,
            List<Appointment> ones) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(ones);
    }

    private static void onPendingAppointmentsError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    /**
     * Sends options to payBalanceOrder. The returned DataStatus has no data, so only its status
     * reports the outcome.
     */
    public DataStatus submitAppointment(CompositeDisposable compositeDisposable, Map<String, String> options) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        status.postValue(OperationResult.running);

        compositeDisposable.add(
                apiService.payBalanceOrder(options)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                result -> onAppointmentSubmitted(status, result),
                                e -> onAppointmentSubmitError(status, e)
                        )
        );

        return new DataStatus.Builder<Void>()
                .setStatus(status)
                .build();
    }

    /**
     * The mapped response body is ignored; only success is posted.
     */
    private static void onAppointmentSubmitted(
            MutableLiveData<OperationResult> status,
            Object result) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onAppointmentSubmitError(
            MutableLiveData<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
