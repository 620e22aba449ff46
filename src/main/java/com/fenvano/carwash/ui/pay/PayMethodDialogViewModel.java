/*
 * Keeps one request pipeline for each payment channel (balance, WeChat, Alipay, ABC, CCB), plus
 * one for reloading the user and one for loading the pay config. Each pipeline has three parts. A
 * MutableLiveData trigger is set by a package-level method such as wechatPay. A result LiveData is
 * built from that trigger once, in the constructor. The status and data views the screen observes
 * are derived from that result. Every repository call receives the same CompositeDisposable, so
 * the pipelines share one place where their subscriptions are collected.
 */
package com.fenvano.carwash.ui.pay;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.CCBResp;
import com.fenvano.carwash.bean.PayConfig;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.UserRepository;

import java.util.HashMap;

import javax.inject.Inject;

public class PayMethodDialogViewModel extends ViewModel {

    /**
     * Shared by every repository call made from the pipeline lambdas below; onCleared hands it to
     * disposable.dispose() when the view model is discarded.
     */
    private final CompositeDisposable disposable;

    private final UserRepository userRepository;

    private final PayRepository payRepository;

    private final AppointmentRepository appointmentRepository;

    @Inject
    public PayMethodDialogViewModel(UserRepository userRepository, PayRepository payRepository, PayViewModel
            configRepository, AppointmentRepository appointmentRepository) {
        this.disposable = new CompositeDisposable();
        this.userRepository = userRepository;
        this.payRepository = payRepository;
        this.appointmentRepository = appointmentRepository;
        this.configRepository = configRepository;

        // The trigger fields wrapped here are declared below with initializers, but Java runs
        // field initializers before the constructor body, so they are already non-null at this
        // point. Building each result once means every later call to a state or next method
        // derives from the same result LiveData.
        balancePayResult = getBalancePayResult();
        alipayResult = getAlipayResult();
        wechatPayResult = getWechatPayResult();
        userRepoResult = getUserRepoResult();
        abcPayResult = getAbcPayResult();
        ccbPayResult = getCcbPayResult();

        payConfigRepo = getPayConfigRepo();
    }

    //余额支付
    private LiveData<DataStatus> balancePayResult;

    /**
     * Input of the balance pipeline; balancePay writes to it.
     */
    private MutableLiveData<PayParams> balancePayData = new MutableLiveData<>();

    /**
     * Jackson turns this carrier into a string map through its public getters, so each getter name
     * becomes a request key and renaming one changes what the repository receives. For example,
     * new PayParams("A1", 12.5, 2) becomes {orderId=A1, money=12.5, type=2}, with every value held
     * as a String.
     */
    static class PayParams {
        public PayParams(String orderId, double money, int type) {
            this.orderId = orderId;
            this.money = money;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        private String orderId;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        private double money;
    }

    /**
     * Balance payments go to appointmentRepository.submitAppointment, not to payRepository. The
     * lambda converts each PayParams with a fresh ObjectMapper into a HashMap<String, String> and
     * passes it in along with the shared disposable.
     */
    private LiveData<DataStatus> getBalancePayResult() {
        return Transformations.map(balancePayData, it -> appointmentRepository.submitAppointment(disposable, new ObjectMapper()
                .convertValue(it, new TypeReference<HashMap<String, String>>() {
                })));
    }

    /**
     * Returns the repository's own LiveData directly; no trigger is involved.
     */
    LiveData<UserInfo> userInfo() {
        return userRepository.getUserInfo();
    }

    /**
     * Data side of the user reload, which starts only after updateUser sets a token; until then it
     * emits nothing.
     */
    LiveData<UserInfo> updateUserInfo() {
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    /**
     * Status side of the balance pipeline; callers use it to tell success from failure.
     */
    LiveData<OperationResult> balancePayState() {
        return Transformations.switchMap(balancePayResult, DataStatus::getStatus);
    }


    //微信支付
    private LiveData<DataStatus<WechatPayResp>> wechatPayResult;

    private MutableLiveData<PayParams> wechatPayData = new MutableLiveData<>();

    /**
     * Same map conversion as the balance pipeline, sent to getWechatPay; the WechatPayResp it
     * yields carries the fields the WeChat client needs.
     */
    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, it -> payRepository.getWechatPay(disposable, new ObjectMapper()
                .convertValue(it, new TypeReference<HashMap<String, String>>() {
                })));
    }

    LiveData<OperationResult> wechatPayState() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcPayState() {
        return Transformations.switchMap(abcPayResult, DataStatus::getStatus);
    }

    //支付宝支付
    private LiveData<DataStatus<AlipayResp>> alipayResult;

    private MutableLiveData<PayParams> alipayData = new MutableLiveData<>();

    /**
     * Sends the converted params to getAlipayPay; alipayNext exposes the AlipayResp it produces.
     */
    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, it -> payRepository.getAlipayPay(disposable, new ObjectMapper()
                .convertValue(it, new TypeReference<HashMap<String, String>>() {
                })));
    }

    //农行支付
    private LiveData<DataStatus<AbcResp>> abcPayResult;

    private MutableLiveData<PayParams> abcPayData = new MutableLiveData<>();

    /**
     * Sends the converted params to getAbcResult; abcPayNext exposes the AbcResp, and abcPayState
     * reports its status.
     */
    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        return Transformations.map(abcPayData, it -> payRepository.getAbcResult(disposable, new ObjectMapper()
                .convertValue(it, new TypeReference<HashMap<String, String>>() {
                })));
    }

    LiveData<OperationResult> alipayState() {
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<AbcResp> abcPayNext() {
        return Transformations.switchMap(abcPayResult, DataStatus::getData);
    }

    //ccb支付
    private LiveData<DataStatus<CCBResp>> ccbPayResult;

    private MutableLiveData<PayParams> ccbPayData = new MutableLiveData<>();

    /**
     * Sends the converted params to getCcbPay; ccbPayState and ccbPayNext split its result into
     * status and CCBResp.
     */
    private LiveData<DataStatus<CCBResp>> getCcbPayResult() {
        return Transformations.map(ccbPayData, it -> payRepository.getCcbPay(disposable, new ObjectMapper()
                .convertValue(it, new TypeReference<HashMap<String, String>>() {
                })));
    }

    LiveData<OperationResult> ccbPayState() {
        return Transformations.switchMap(ccbPayResult, DataStatus::getStatus);
    }

    LiveData<CCBResp> ccbPayNext() {
        return Transformations.switchMap(ccbPayResult, DataStatus::getData);
    }


    LiveData<WechatPayResp> wechatPayNext() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getData);
    }

    LiveData<AlipayResp> alipayNext() {
        return Transformations.switchMap(alipayResult, DataStatus::getData);
    }

    /**
     * setValue must run on the main thread. Each call replaces the params the balance pipeline
     * reads.
     */
    void balancePay(PayParams params) {
        balancePayData.setValue(params);
    }

    void wechatPay(PayParams params) {
        wechatPayData.setValue(params);
    }

    void abcPay(PayParams params) {
        abcPayData.setValue(params);
    }

    void alipay(PayParams params) {
        alipayData.setValue(params);
    }

    void ccbPay(PayParams params) {
        ccbPayData.setValue(params);
    }


    private LiveData<DataStatus<UserInfo>> userRepoResult;

    /**
     * Holds the token that drives the user reload.
     */
    private MutableLiveData<String> tokenData = new MutableLiveData<>();

    /**
     * Passes the token unchanged to loadUserInfo together with the shared disposable.
     */
    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        return Transformations.map(tokenData, (token) -> userRepository.loadUserInfo(disposable, token));
    }

    void updateUser(String token) {
        tokenData.setValue(token);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    //配置信息
    private final PayViewModel configRepository;

    private LiveData<DataStatus<PayConfig>> payConfigRepo;

    private MutableLiveData<String> payConfigTagData = new MutableLiveData<>();

    /**
     * The tag value only acts as a trigger. loadPayConfig receives nothing but the disposable, so
     * every tag, including a repeated one, asks for the same config.
     */
    private LiveData<DataStatus<PayConfig>> getPayConfigRepo() {
        return Transformations.map(payConfigTagData, it -> configRepository.loadPayConfig(disposable));
    }

    /**
     * The tag must be non-null, although its content is never read.
     */
    void getPayConfig(@NonNull String tag) {
        payConfigTagData.setValue(tag);
    }

    LiveData<PayConfig> payConfig() {
        return Transformations.switchMap(payConfigRepo, DataStatus::getData);
    }

}
