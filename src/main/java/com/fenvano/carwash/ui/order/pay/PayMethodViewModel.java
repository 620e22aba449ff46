/*
 * Runs a payment-method screen. Each payment channel (balance, WeChat, Alipay, ABC, CCB), the user
 * reload and the pay config has its own MutableLiveData trigger, and a switchMap turns each new
 * trigger value into a fresh repository call. The screen sets a trigger through a method such as
 * wechatPay or updateUser. It then observes the matching state and data mappings, which all read
 * one result LiveData built once in the constructor. Every repository call gets the same
 * disposable, and onCleared calls dispose() on it. Triggers use setValue, so they must be called on the
 * main thread.
 */
package com.fenvano.carwash.ui.order.pay;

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
import java.util.Map;

import javax.inject.Inject;

public class PayMethodViewModel extends ViewModel {

    private final UserRepository userRepository;

    private final PayRepository payRepository;

    private final PayViewModel configRepository;

    private final AppointmentRepository appointmentRepository;

    /**
     * Shared by every repository call in this class. It lives as long as the ViewModel and is only
     * acted on in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private LiveData<DataStatus<UserInfo>> userRepoResult;

    private MutableLiveData<PayParams> balancePayData = new MutableLiveData<>();

    /**
     * DataStatus has no type argument here because balance payment only exposes a status, never
     * data.
     */
    private LiveData<DataStatus> balancePayResult;

    private MutableLiveData<PayParams> wechatPayData = new MutableLiveData<>();

    private LiveData<DataStatus<WechatPayResp>> wechatPayResult;

    private MutableLiveData<PayParams> alipayData = new MutableLiveData<>();

    private LiveData<DataStatus<AlipayResp>> alipayResult;

    private MutableLiveData<PayParams> abcPayData = new MutableLiveData<>();

    private LiveData<DataStatus<AbcResp>> abcPayResult;

    private MutableLiveData<PayParams> ccbPayData = new MutableLiveData<>();

    private LiveData<DataStatus<CCBResp>> ccbPayResult;

    private MutableLiveData<String> tokenData = new MutableLiveData<>();

    /**
     * Result of the pay config load, rebuilt whenever payConfigTagData gets a value.
     */
    private LiveData<DataStatus<PayConfig>> payConfigRepo;

    private MutableLiveData<String> payConfigTagData = new MutableLiveData<>();

    @Inject
    public PayMethodViewModel(UserRepository userRepository,
                              PayRepository payRepository,
                              PayViewModel configRepository,
                              AppointmentRepository appointmentRepository) {
        this.userRepository = userRepository;
        this.payRepository = payRepository;
        this.configRepository = configRepository;
        this.appointmentRepository = appointmentRepository;
        // The triggers and the disposable come from field initializers, which run before this
        // body, so each switchMap below wraps a non-null source. The results are built once so
        // that every state and data mapping shares them.
        this.balancePayResult = getBalancePayResult();
        this.alipayResult = getAlipayResult();
        this.wechatPayResult = getWechatPayResult();
        this.userRepoResult = getUserRepoResult();
        this.abcPayResult = getAbcPayResult();
        this.ccbPayResult = getCcbPayResult();
        this.payConfigRepo = getPayConfigRepo();
    }

    private LiveData<DataStatus<PayConfig>> getPayConfigRepo() {
        // Each value set on payConfigTagData starts a new loadPayConfig call, whatever that value
        // is.
        return Transformations.map(payConfigTagData,
                tag -> configRepository.loadPayConfig(disposable));
    }

    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        // switchMap drops the previous repository LiveData once a new PayParams arrives, so only
        // the newest request's result reaches observers. The function runs once the result has an
        // active observer.
        return Transformations.map(abcPayData, abcPayData -> {
            // Jackson turns the PayParams getters into string entries. For example,
            // PayParams("A1", 12.5, 2) becomes orderId "A1", money "12.5" and type "2", and a null
            // orderId stays a null value.
            Map<String, String> payData = new ObjectMapper().convertValue(abcPayData,
                    new TypeReference<HashMap<String, String>>() {
                    });
            return payRepository.getAbcResult(disposable, payData);
        });
    }

    private LiveData<DataStatus<CCBResp>> getCcbPayResult() {
        return Transformations.map(ccbPayData, ccbPayData -> {
            Map<String, String> payData = new ObjectMapper().convertValue(ccbPayData,
                    new TypeReference<HashMap<String, String>>() {
                    });
            // Same conversion as the ABC path; only the repository call differs.
            return payRepository.getCcbPay(disposable, payData);
        });
    }

    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        // A new token reloads the user info, and this result only feeds updateUserInfo, not
        // userInfo.
        return Transformations.map(tokenData, token -> userRepository.loadUserInfo(disposable, token));
    }

    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, wechatPayData -> {
            Map<String, String> payData = new ObjectMapper().convertValue(wechatPayData,
                    new TypeReference<HashMap<String, String>>() {
                    });
            return payRepository.getWechatPay(disposable, payData);
        });
    }

    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, alipayData -> {
            Map<String, String> payData = new ObjectMapper().convertValue(alipayData,
                    new TypeReference<HashMap<String, String>>() {
                    });
            return payRepository.getAlipayPay(disposable, payData);
        });
    }

    private LiveData<DataStatus> getBalancePayResult() {
        return Transformations.map(balancePayData, balancePayData -> {
            Map<String, String> payData = new ObjectMapper().convertValue(balancePayData,
                    new TypeReference<HashMap<String, String>>() {
                    });
            // Balance payment goes through appointmentRepository.submitAppointment with the
            // converted map, not through payRepository.
            return appointmentRepository.submitAppointment(disposable, payData);
        });
    }


    LiveData<UserInfo> userInfo() {
        // Returns the repository's own user LiveData directly; updateUser does not drive it.
        return userRepository.getUserInfo();
    }

    LiveData<UserInfo> updateUserInfo() {
        // Emits getData from every DataStatus the token-triggered reload produces.
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> balancePayState() {
        // Each call builds a new mapping over the shared result, so observing several mappings of
        // balancePayResult does not start a second request.
        return Transformations.switchMap(balancePayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> wechatPayState() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcPayState() {
        return Transformations.switchMap(abcPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> alipayState() {
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<AbcResp> abcPayNext() {
        // abcPayState and abcPayNext are two views of the same DataStatus values: one carries the
        // status, the other the payload.
        return Transformations.switchMap(abcPayResult, DataStatus::getData);
    }

    LiveData<OperationResult> ccbPayState() {
        return Transformations.switchMap(ccbPayResult, DataStatus::getStatus);
    }

    LiveData<CCBResp> ccbPayNext() {
        return Transformations.switchMap(ccbPayResult, DataStatus::getData);
    }

    LiveData<WechatPayResp> wechatPayNext() {
        return Transformations.switchMap(this.wechatPayResult, DataStatus::getData);
    }

    LiveData<AlipayResp> alipayNext() {
        return Transformations.switchMap(this.alipayResult, DataStatus::getData);
    }

    void getPayConfig(@NonNull String token) {
        // LiveData does not skip equal values, so setting the same token again still runs the
        // switchMap and reloads the config.
        this.payConfigTagData.setValue(token);
    }

    LiveData<PayConfig> payConfig() {
        return Transformations.switchMap(payConfigRepo, DataStatus::getData);
    }

    void balancePay(PayParams params) {
        // Starts a balance payment once its result is observed. A newer PayParams replaces the
        // result of any earlier request.
        this.balancePayData.setValue(params);
    }

    void wechatPay(PayParams params) {
        this.wechatPayData.setValue(params);
    }


    void abcPay(PayParams params) {
        this.abcPayData.setValue(params);
    }

    void ccbPay(PayParams params) {
        this.ccbPayData.setValue(params);
    }

    void alipay(PayParams params) {
        this.alipayData.setValue(params);
    }


    void updateUser(String token) {
        // Same trigger pattern as the payments: the token feeds userRepository.loadUserInfo, and
        // the reload shows up through updateUserInfo.
        this.tokenData.setValue(token);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every repository call above received this disposable, so dispose() runs on it here, once, when
        // the ViewModel is cleared.
        disposable.dispose();
    }

    /**
     * The switchMaps turn this holder into a string map through its getters, so each getter name
     * becomes a request key. Renaming a getter changes the key that is sent.
     */
    static class PayParams {
        private String orderId;
        private double money;
        private int type;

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
