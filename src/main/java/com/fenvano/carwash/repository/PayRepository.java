/*
 * Starts payment requests through WashApiService, one method per payment channel, and hands back a
 * DataStatus whose two LiveData fill in as the request finishes. Each public method builds fresh
 * status and data holders and posts RUNNING. It then subscribes the API call on the io scheduler
 * through SchedulerProvider.itemScheduler() and registers the subscription in the caller's
 * CompositeDisposable. The success handler posts SUCCESS and then the response; the error handler
 * prints the stack trace and posts a failed status with the throwable's message. Nothing is cached
 * between calls, so each call sends a new request.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.CCBResp;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class PayRepository {

    private final WashApiService api;

    /**
     * WashApiService is the only dependency. Every call builds its own holders, so concurrent
     * calls never share or overwrite each other's LiveData.
     */
    @Inject
    public PayRepository(WashApiService api) {
        this.api = api;
    }

    /**
     * params goes to payWeChat unchanged. The DataStatus is returned at once, before any reply,
     * and observers later see SUCCESS with data or a failed status. If the caller clears the
     * CompositeDisposable before the reply, the subscription is cancelled and status stays at
     * RUNNING.
     */
    public DataStatus<WechatPayResp> getWechatPay(CompositeDisposable disposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<WechatPayResp> data = new MutableLiveData<>();
        // postValue lets this run off the main thread, but pending posts collapse to the latest
        // one. An observer that attaches after SUCCESS is posted may therefore never see RUNNING.
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.payWeChat(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(resp -> postWechatPay(status, data, resp), t -> postWechatPayError(status, t)));
        DataStatus.Builder<WechatPayResp> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postWechatPay(MutableLiveData<OperationResult> status, MutableLiveData<WechatPayResp> data, WechatPayResp wechatPayResp) throws Exception {
        // Status is posted before data, so status observers are dispatched first. Code reacting to
        // SUCCESS cannot rely on data.getValue() already holding this response.
        status.postValue(OperationResult.SUCCESS);
        data.postValue(wechatPayResp);
    }

    private static void postWechatPayError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // getMessage() may be null, which gives a failure with a null message; the data LiveData
        // keeps no value.
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Same flow as getWechatPay, sent to payAbc; a successful reply fills data with the AbcResp.
     */
    public DataStatus<AbcResp> getAbcResult(CompositeDisposable disposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<AbcResp> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.payAbc(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(resp -> postAbcResult(status, data, resp), t -> postAbcResultError(status, t)));
        DataStatus.Builder<AbcResp> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postAbcResult(MutableLiveData<OperationResult> status, MutableLiveData<AbcResp> data, AbcResp abcResp) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(abcResp);
    }

    private static void postAbcResultError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Same flow, sent to payCcb; a successful reply delivers a CCBResp.
     */
    public DataStatus<CCBResp> getCcbPay(CompositeDisposable disposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<CCBResp> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.payCcb(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(resp -> postCcbPay(status, data, resp), t -> postCcbPayError(status, t)));
        DataStatus.Builder<CCBResp> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postCcbPay(MutableLiveData<OperationResult> status, MutableLiveData<CCBResp> data, CCBResp abcResp) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(abcResp);
    }

    private static void postCcbPayError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Same flow, sent to payAlipay; a successful reply delivers an AlipayResp.
     */
    public DataStatus<AlipayResp> getAlipayPay(CompositeDisposable disposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<AlipayResp> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.payAlipay(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(resp -> postAlipayPay(status, data, resp), t -> postAlipayPayError(status, t)));
        DataStatus.Builder<AlipayResp> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postAlipayPay(MutableLiveData<OperationResult> status, MutableLiveData<AlipayResp> data, AlipayResp abcResp) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(abcResp);
    }

    private static void postAlipayPayError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

}
