package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipItem;
import com.fenvano.carwash.bean.TipPay;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.TipDao;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TipViewModel2 {

    private final TipDao tipDao;
    private final WashApiService api;

    @Inject
    public TipViewModel2(TipDao tipDao, WashApiService api) {
        this.tipDao = tipDao;
        this.api = api;
    }

    public LiveResult<List<TipItem>> loadTipItems(b.a.b.b_2 disposables, long washOrderId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<TipItem>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.a(api.getTipDetail(washOrderId)
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.ui())
                .a(tipItem -> onTipItemsLoaded(status, data, tipItem),
                        e -> onTipItemsError(status, e)));
        LiveResult.Builder<List<TipItem>> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onTipItemsLoaded(MutableLiveData<OperationResult> status, MutableLiveData<List<TipItem>> data, List<TipItem> tipItems) throws Exception{
        status.postValue(OperationResult.success);
        data.postValue(tipItems);
    }

    private static void onTipItemsError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveResult<List<Tip>> loadTips(b.a.b.b_2 disposables) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<Tip>> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.a(tipDao.getAll()
                .b(b.a.j.a_2.b())
                .a(tips -> {
                            if (!tips.isEmpty()) {
                                status.postValue(OperationResult.success);
                                data.postValue(tips);
                            }
                        },
                        Throwable::printStackTrace));

        disposables.a(api.getTips(100, 0, "", "", "")
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.io())
                .a(tips -> {
                            status.postValue(OperationResult.success);
                            tipDao.deleteAll();
                            tipDao.insertAll(tips);
                            data.postValue(tips);
                        },
                        e -> onTipsError(status, e)));

        LiveResult.Builder<List<Tip>> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onTipsError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    public LiveResult<TipPay> payTip(b.a.b.b_2 disposables, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<TipPay> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.a(api.payTip(params)
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.ui())
                .a(tipPay -> onPayLoaded(status, data, tipPay),
                        e -> onPayError(status, e)));
        LiveResult.Builder<TipPay> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        builder.setData(data);
        return builder.build();
    }

    private static void onPayError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    private static void onPayLoaded(MutableLiveData<OperationResult> status, MutableLiveData<TipPay> data, TipPay tipPay) throws Exception {
        status.postValue(OperationResult.success);
        data.postValue(tipPay);
    }

    public LiveResult submitTip(b.a.b.b_2 disposables, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        status.postValue(OperationResult.running);
        disposables.a(api.submitTip(params)
                .b(b.a.j.a_2.b())
                .a(SchedulerProvider.ui())
                .a(result -> onSubmitSuccess(status, result),
                        e -> onSubmitError(status, e)));
        LiveResult.Builder<Object> builder = new LiveResult.Builder<>();
        builder.setStatus(status);
        return builder.build();
    }

    private static void onSubmitSuccess(MutableLiveData<OperationResult> status, Object result) throws Exception {
        status.postValue(OperationResult.success);
    }

    private static void onSubmitError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }
}
