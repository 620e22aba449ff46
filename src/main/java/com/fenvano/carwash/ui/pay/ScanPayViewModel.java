/*
 * Turns pay-screen requests into observable results. Balance, WeChat, Alipay and ABC pay each have
 * a MutableLiveData input, and a switchMap chain turns that input into a repository call. A fifth
 * input fetches user info for a token in the same way. Callers push PayParams or a token through
 * the void methods, then observe the matching State and Next accessors, which split each
 * DataStatus into its status and its data. Every repository call shares one CompositeDisposable instance.
 */
package com.fenvano.carwash.ui.pay;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanPayViewModel extends ViewModel {

    private final PayRepository payRepository;
    private final TipViewModel2 tipRepository;
    private final UserRepository userRepository;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public ScanPayViewModel(PayRepository payRepository, TipViewModel2 tipRepository, UserRepository userRepository) {
        this.payRepository = payRepository;
        this.tipRepository = tipRepository;
        this.userRepository = userRepository;

        // Field initializers such as balancePayData run before this constructor body, so each
        // switchMap gets a non-null source; building the chains once lets every accessor read the
        // same result LiveData.
        balancePayResult = getBalancePayResult();
        alipayResult = getAlipayResult();
        wechatPayResult = getWechatPayResult();
        abcPayResult = getAbcPayResult();
        userRepoResult = getUserRepoResult();
    }

    /**
     * Each value set here makes its switchMap call the repository again, and the previous source
     * is dropped, so only the latest request's results reach observers.
     */
    private MutableLiveData<PayParams> balancePayData = new MutableLiveData<>();
    private MutableLiveData<PayParams> wechatPayData = new MutableLiveData<>();
    private MutableLiveData<PayParams> alipayData = new MutableLiveData<>();
    private MutableLiveData<PayParams> abcPayData = new MutableLiveData<>();
    private MutableLiveData<String> tokenData = new MutableLiveData<>();

    private LiveData<DataStatus> balancePayResult;
    private LiveData<DataStatus<AlipayResp>> alipayResult;
    private LiveData<DataStatus<WechatPayResp>> wechatPayResult;
    private LiveData<DataStatus<AbcResp>> abcPayResult;
    private LiveData<DataStatus<UserInfo>> userRepoResult;

    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        // switchMap only runs the lambda while the result has an active observer, so no user info
        // is requested until userInfo() is observed and updateUser has set a token.
        return Transformations.map(tokenData, token -> userRepository.getUserInfo(disposable, token));
    }

    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, input -> {
            // Jackson turns PayParams into a String map keyed by its getter names and writes
            // numbers as text, so PayParams("A1", 12.5, 2) becomes {type=2, orderId=A1,
            // money=12.5}; a new ObjectMapper is built per request.
            Map<String,String> args = new ObjectMapper().convertValue(input, new TypeReference<HashMap<String,String>>(){});
            return payRepository.getWechatPay(disposable, args);
        });
    }

    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, input -> {
            Map<String, String> args = new ObjectMapper().convertValue(input, new TypeReference<HashMap<String, String>>() {});
            return payRepository.getAlipayPay(disposable, args);
        });
    }

    private LiveData<DataStatus> getBalancePayResult() {
        // Balance payment uses the same PayParams-to-map conversion but submits through
        // tipRepository.submitTip; its DataStatus is raw, so only its status is exposed.
        return Transformations.map(balancePayData, input -> {
            Map<String, String> args = new ObjectMapper().convertValue(input, new TypeReference<HashMap<String, String>>() {
            });
            return tipRepository.submitTip(disposable, args);
        });
    }

    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        return Transformations.map(abcPayData, input -> {
            Map<String, String> args = new ObjectMapper().convertValue(input, new TypeReference<HashMap<String, String>>() {});
            return payRepository.getAbcResult(disposable, args);
        });
    }

    LiveData<UserInfo> userInfo(){
        // Each call wraps the shared result in a fresh mapped LiveData, so call an accessor once
        // per observer rather than on every update.
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> balancePayState(){
        return Transformations.switchMap(balancePayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> wechatPayState(){
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcPayState(){
        return Transformations.switchMap(abcPayResult, DataStatus::getStatus);
    }

    LiveData<AbcResp> abcPayNext(){
        // abcPayState and abcPayNext both read abcPayResult, so one abcPay call drives both
        // observers.
        return Transformations.switchMap(abcPayResult, DataStatus::getData);
    }

    LiveData<OperationResult> alipayState(){
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<WechatPayResp> wechatPayNext(){
        return Transformations.switchMap(wechatPayResult, DataStatus::getData);
    }

    LiveData<AlipayResp> alipayNext(){
        return Transformations.switchMap(alipayResult, DataStatus::getData);
    }

    //method send event
    void balancePay(PayParams args){
        // setValue must run on the main thread; each call issues a new request even when args
        // match the previous ones, because switchMap reruns its function on every emitted value.
        balancePayData.setValue(args);
    }

    void wechatPay(PayParams args){
        wechatPayData.setValue(args);
    }

    void alipay(PayParams args){
        alipayData.setValue(args);
    }

    void abcPay(PayParams args){
        abcPayData.setValue(args);
    }

    void updateUser(String token){
        tokenData.setValue(token);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposable is the same CompositeDisposable passed to every repository call above; onCleared runs once,
        // when the owner is finished for good.
        disposable.dispose();
    }

    /**
     * Request body for every payment path: its getters define the keys of the map sent to the
     * repositories, so renaming a getter renames the request field.
     */
    static class PayParams {

        private int type;
        private String orderId;
        private double money;

        /**
         * The argument order is orderId, money, type, which differs from the field order.
         */
        PayParams(String orderId, double money, int type) {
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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

    }
}
