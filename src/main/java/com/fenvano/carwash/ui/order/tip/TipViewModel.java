/*
 * Exposes tip configuration, tip details, user info, tip ordering and four payment channels to the
 * UI as LiveData pipelines. Each request has a MutableLiveData trigger; a setter method puts a
 * value on it, a Transformations.map built once in the constructor turns that value into a
 * repository call, and the resulting DataStatus is split into status and data streams by switchMap
 * accessors. Because Transformations.map is lazy, a repository call only runs while its derived
 * LiveData has an active observer. All repository calls share one CompositeDisposable, which
 * onCleared disposes.
 */
package com.fenvano.carwash.ui.order.tip;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipItem;
import com.fenvano.carwash.bean.TipPay;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TipViewModel extends ViewModel {

    static class GiveTipParams {
        private double money;
        @JsonProperty("lableId")
        private int productId;
        private long appointmentId;

        GiveTipParams(double money, int productId, long appointmentId) {
            this.money = money;
            this.productId = productId;
            this.appointmentId = appointmentId;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public long getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(long appointmentId) {
            this.appointmentId = appointmentId;
        }
    }

    /**
     * Request body for every payment channel; type starts at 8 and stays that way unless setType
     * is called, so each converted map carries type, orderId and money as strings.
     */
    static class PayParams {
        private int type = 8;
        private String orderId;

        private double money;

        PayParams(String orderId, double money) {
            this.orderId = orderId;
            this.money = money;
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

    /**
     * Passed into every repository call so that onCleared can dispose all outstanding
     * subscriptions at once.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final TipViewModel2 repository;
    private final UserRepository userRepository;
    private final PayRepository payRepository;

    /**
     * Holds the user id passed to showTipConfigList; the value only acts as a trigger, since the
     * map that reads it ignores it.
     */
    private MutableLiveData<String> tagData = new MutableLiveData<>();
    private LiveData<DataStatus<List<Tip>>> tipConfigRepoResult;

    private LiveData<DataStatus<UserInfo>> userRepoResult;
    private MutableLiveData<String> tokenData = new MutableLiveData<>();

    private LiveData<DataStatus<List<TipItem>>> tipDetailRepoResult;
    private MutableLiveData<Long> appointmentIdData = new MutableLiveData<>();

    private LiveData<DataStatus<TipPay>> giveTipResult;
    private MutableLiveData<GiveTipParams> giveTip = new MutableLiveData<>();

    //微信支付
    private LiveData<DataStatus<WechatPayResp>> wechatPayResult;
    private MutableLiveData<PayParams> wechatPayData = new MutableLiveData<>();

    //余额支付
    private LiveData<DataStatus> balancePayResult;
    private MutableLiveData<PayParams> balancePayData = new MutableLiveData<>();

    //支付宝
    private LiveData<DataStatus<AlipayResp>> alipayResult;
    private MutableLiveData<PayParams> alipayData = new MutableLiveData<>();

    private LiveData<DataStatus<AbcResp>> abcPayResult;
    private MutableLiveData<PayParams> abcPayData = new MutableLiveData<>();

    /**
     * Field initializers have already created every trigger, so each pipeline can be wired here;
     * building each one once lets the accessors below all observe the same mapped instance instead
     * of starting separate requests.
     */
    @Inject
    public TipViewModel(TipViewModel2 repository, UserRepository userRepository,
                        PayRepository payRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.payRepository = payRepository;

        tipConfigRepoResult = getTipConfigRepoResult();
        giveTipResult = getGiveTipResult();
        balancePayResult = getBalancePayResult();

        alipayResult = getAlipayResult();
        wechatPayResult = getWechatPayResult();

        userRepoResult = getUserRepoResult();
        tipDetailRepoResult = getTipDetailRepoResult();

        abcPayResult = getAbcPayResult();
    }

    //查详情
    private LiveData<DataStatus<List<TipItem>>> getTipDetailRepoResult() {
        // The trigger only receives primitive longs from showTipsDetails, so unboxing with
        // longValue cannot meet a null.
        return Transformations.map(appointmentIdData, appointmentId ->
            repository.loadTipItems(disposable, appointmentId.longValue()));
    }

    //获取用户信息
    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        return Transformations.map(tokenData, token ->
            userRepository.loadUserInfo(disposable, token));
    }

    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, payParams -> {
            // Jackson writes numbers as text when the target is HashMap<String, String>; for
            // example PayParams("A1", 12.5) becomes {type=8, orderId=A1, money=12.5}, all values
            // as strings.
            Map<String, String> map = new ObjectMapper().convertValue(payParams,
                new TypeReference<HashMap<String, String>>() {});
            return payRepository.getWechatPay(disposable, map);
        });
    }

    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, payParams -> {
            Map<String, String> map = new ObjectMapper().convertValue(payParams,
                new TypeReference<HashMap<String, String>>() {});
            return payRepository.getAlipayPay(disposable, map);
        });
    }

    private LiveData<DataStatus> getBalancePayResult() {
        return Transformations.map(balancePayData, payParams -> {
            Map<String, String> map = new ObjectMapper().convertValue(payParams,
                new TypeReference<HashMap<String, String>>() {});
            // Balance payment goes through the tip repository's submitTip rather than
            // PayRepository, and it yields an untyped DataStatus, so only its status is exposed.
            return repository.submitTip(disposable, map);

        });
    }

    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        return Transformations.map(abcPayData, payParams -> {
            Map<String, String> map = new ObjectMapper().convertValue(payParams,
                new TypeReference<HashMap<String, String>>() {});
            return payRepository.getAbcResult(disposable, map);
        });
    }
    private LiveData<DataStatus<List<Tip>>> getTipConfigRepoResult() {
        // The tag value is dropped; any new user id reloads the same tip list from loadTips.
        return Transformations.map(tagData, tag -> repository.loadTips(disposable));
    }

    private LiveData<DataStatus<TipPay>> getGiveTipResult() {
        return Transformations.map(giveTip, tipParams -> {
            Map<String, String> map = new ObjectMapper().convertValue(tipParams,
                new TypeReference<HashMap<String, String>>() {});
            return repository.payTip(disposable, map);
        });
    }


    LiveData<List<TipItem>> tipDetails() {
        // switchMap is needed because DataStatus.getData returns a LiveData; each new DataStatus
        // from a new request replaces the inner source being followed.
        return Transformations.switchMap(tipDetailRepoResult, DataStatus::getData);
    }

    LiveData<UserInfo> userInfo() {
        // Returns the repository's own LiveData directly, with no request; a reload only happens
        // through updateUser, whose result updateUserInfo exposes.
        return userRepository.getUserInfo();
    }

    LiveData<UserInfo> updateUserInfo() {
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> configLoadState() {
        return Transformations.switchMap(tipConfigRepoResult, DataStatus::getStatus);
    }

    LiveData<List<Tip>> configList() {
        return Transformations.switchMap(tipConfigRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> giveTipState() {
        return Transformations.switchMap(giveTipResult, DataStatus::getStatus);
    }

    LiveData<TipPay> tipPayResult() {
        return Transformations.switchMap(giveTipResult, DataStatus::getData);
    }

    //余额支付小费
    LiveData<OperationResult> balancePayState() {
        return Transformations.switchMap(balancePayResult, DataStatus::getStatus);
    }

    //微信支付小费
    LiveData<OperationResult> wechatPayState() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcPayState() {
        return Transformations.switchMap(abcPayResult, DataStatus::getStatus);
    }

    LiveData<AbcResp> abcPayNext() {
        return Transformations.switchMap(abcPayResult, DataStatus::getData);
    }

    //支付宝
    LiveData<OperationResult> alipayState() {
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<WechatPayResp> wechatPayNext() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getData);
    }

    LiveData<AlipayResp> alipayNext() {
        return Transformations.switchMap(alipayResult, DataStatus::getData);
    }

    void showTipConfigList(String userId) {
        // userId must not be null, since equals is called on it; the same id as last time is
        // ignored, so repeated calls do not reload the list.
        if (userId.equals(tagData.getValue())) {
            return;
        }
        tagData.setValue(userId);
    }

    void showTipsDetails(long appointmentId) {
        // Compares the boxed value after the null check, which unboxes it; an unchanged
        // appointment id returns early and no second request is made.
        if (appointmentIdData.getValue() != null && appointmentIdData.getValue() == appointmentId) {
            return;
        }
        appointmentIdData.setValue(appointmentId);
    }

    /**
     * No duplicate check here: setValue dispatches every time, so each call, even with equal
     * params, starts a new payTip request while observed.
     */
    void giveTip(GiveTipParams tipParams) {
        giveTip.setValue(tipParams);
    }

    void balancePay(PayParams payParams) {
        balancePayData.setValue(payParams);
    }

    void wechatPay(PayParams payParams) {
        wechatPayData.setValue(payParams);
    }

    void alipay(PayParams payParams) {
        alipayData.setValue(payParams);
    }

    void abcPay(PayParams payParams) {
        abcPayData.setValue(payParams);
    }

    void updateUser(String token) {
        tokenData.setValue(token);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared cancels any repository subscription still running for
        // this view model.
        disposable.dispose();
    }
}
