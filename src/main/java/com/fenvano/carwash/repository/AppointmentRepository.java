package com.fenvano.carwash.repository;

import android.arch.lifecycle.o;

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

    public DataStatus<List<Appointment>> loadAppointments(CompositeDisposable compositeDisposable) {
        o<OperationResult> status = new o<>();
        o<List<Appointment>> data = new o<>();
        status.postValue(OperationResult.running);

        compositeDisposable.a(
                apiService.listAppointments(1000, 0, "status=5&envoiceStatus=0", "", "")
                        .b(Schedulers.b())
                        .a(SchedulerProvider.pageTransformer())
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

    private static void onAppointmentsLoaded(
            o<OperationResult> status,
            o<List<Appointment>> data,
            List<Appointment> ones) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(ones);
    }

    private static void onAppointmentsError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<Double> loadTotalAmount(CompositeDisposable compositeDisposable, Map<String, String> options) {
        o<OperationResult> status = new o<>();
        o<Double> data = new o<>();
        status.postValue(OperationResult.running);

        compositeDisposable.a(
                apiService.calculateAppointment(options)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                amount -> onTotalAmountLoaded(status, amount),
                                e -> onTotalAmountError(status, e)
                        )
        );

        return new DataStatus.Builder<Double>()
                .setStatus(status)
                .build();
    }

    private static void onTotalAmountLoaded(
            o<OperationResult> status,
            Double amount) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onTotalAmountError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus<List<Appointment>> loadPendingAppointments(CompositeDisposable compositeDisposable) {
        o<OperationResult> status = new o<>();
        o<List<Appointment>> data = new o<>();
        status.postValue(OperationResult.running);

        compositeDisposable.a(
                apiService.listAppointments(10, 0, "status=0&couponMoney=not#0.00", "", "")
                        .b(Schedulers.b())
                        .a(SchedulerProvider.pageTransformer())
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
            o<OperationResult> status,
            o<List<Appointment>> data,
            List<Appointment> ones) throws Exception {
        status.postValue(OperationResult.running);
        data.postValue(ones);
    }

    private static void onPendingAppointmentsError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public DataStatus submitAppointment(CompositeDisposable compositeDisposable, Map<String, String> options) {
        o<OperationResult> status = new o<>();
        status.postValue(OperationResult.running);

        compositeDisposable.a(
                apiService.payBalanceOrder(options)
                        .b(Schedulers.b())
                        .a(SchedulerProvider.responseTransformer())
                        .subscribe(
                                result -> onAppointmentSubmitted(status, result),
                                e -> onAppointmentSubmitError(status, e)
                        )
        );

        return new DataStatus.Builder<Void>()
                .setStatus(status)
                .build();
    }

    private static void onAppointmentSubmitted(
            o<OperationResult> status,
            Object result) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onAppointmentSubmitError(
            o<OperationResult> status,
            Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

}
