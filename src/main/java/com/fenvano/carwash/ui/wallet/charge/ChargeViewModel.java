/*
 * Drives the recharge and payment screens. Callers push a request object into one of seven trigger
 * MutableLiveData fields. Each trigger is wired through Transformations.switchMap to a repository
 * call that yields a LiveData of DataStatus. The package-private accessors split each DataStatus
 * stream into its status (an OperationResult) and its data, so a view observes both halves of one
 * request. Every repository call receives the shared CompositeDisposable, which onCleared clears.
 * A trigger may be set before anything observes; the held value is picked up once its result
 * stream gains an observer.
 */
package com.fenvano.carwash.ui.wallet.charge;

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
import com.fenvano.carwash.bean.ChargeItem;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.ChargeRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChargeViewModel extends ViewModel {

    private final CompositeDisposable disposable;
    private final ChargeRepository repository;
    private final PayRepository payRepository;
    private final UserRepository userRepository;

    /**
     * Trigger inputs. Setting any of these starts the matching request, and the result pipelines
     * below react only to changes in them.
     */
    private MutableLiveData<ChargeParams> chargeParamsData;
    private MutableLiveData<String> cardNoCharge;
    private MutableLiveData<PayParams> wechatPayData;
    private MutableLiveData<PayParams> alipayData;
    private MutableLiveData<PayParams> abcPayData;
    private MutableLiveData<String> userTokenData;
    private MutableLiveData<String> tagData;

    /**
     * Built once in the constructor. Every accessor that maps one of these therefore observes the
     * same underlying request rather than starting a new one.
     */
    private LiveData<DataStatus<List<ChargeProductItem>>> chargeRepoResult;
    private LiveData<DataStatus<ChargeItem>> chargeProductResult;
    private LiveData<DataStatus<AbcResp>> abcPayResult;
    private LiveData<DataStatus<AlipayResp>> alipayResult;
    private LiveData<DataStatus<WechatPayResp>> wechatPayResult;
    private LiveData<DataStatus> cardChargeResult;
    private LiveData<DataStatus<UserInfo>> userRepoResult;

    @Inject
    public ChargeViewModel(ChargeRepository repository, PayRepository payRepository, UserRepository userRepository) {
        disposable = new CompositeDisposable();
        chargeParamsData = new MutableLiveData<>();
        cardNoCharge = new MutableLiveData<>();
        wechatPayData = new MutableLiveData<>();
        alipayData = new MutableLiveData<>();
        abcPayData = new MutableLiveData<>();
        userTokenData = new MutableLiveData<>();
        tagData = new MutableLiveData<>();

        this.repository = repository;
        this.payRepository = payRepository;
        this.userRepository = userRepository;

        // Each pipeline is built here once. The switchMap functions run later, only when a trigger
        // changes while its result is observed.
        chargeRepoResult = getChargeRepoResult();
        chargeProductResult = getChargeProductResult();
        alipayResult = getAlipayResult();
        wechatPayResult = getWechatPayResult();
        userRepoResult = getUserRepoResult();
        cardChargeResult = getCardChargeResult();
        abcPayResult = getAbcPayResult();
    }

    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        // Turns the PayParams bean into a string map through its getters and passes it to
        // payRepository. For PayParams("A1", 12.5) the map is type=1, orderId=A1, money=12.5, with
        // every value as a string. Because this is switchMap, a newer abcPayData value drops the
        // earlier request's LiveData from the output.
        return Transformations.map(abcPayData, input -> {
            Map<String, String> paramsMap = new ObjectMapper().convertValue(
                    input,
                    new TypeReference<HashMap<String, String>>() {
                    }
            );
            return payRepository.getAbcResult(disposable, paramsMap);
        });
    }

    private LiveData<DataStatus> getCardChargeResult() {
        // The card number string goes straight to submitPayment. The result is a raw DataStatus,
        // and only its status is read, in cardChargeState.
        return Transformations.map(cardNoCharge, input -> repository.submitPayment(disposable, input));
    }

    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        return Transformations.map(userTokenData, input -> userRepository.getUserInfo(disposable, input));
    }

    private LiveData<DataStatus<List<ChargeProductItem>>> getChargeRepoResult() {
        // The city name in tagData is not passed to loadChargeProducts. A new tagData value only
        // causes the product list to be loaded again.
        return Transformations.map(tagData, input -> repository.loadChargeProducts(disposable));
    }

    private LiveData<DataStatus<ChargeItem>> getChargeProductResult() {
        // Uses the same bean-to-map conversion as the payment pipelines. ChargeParams becomes
        // money and productId keys; for example, ChargeParams(100.0, 3) gives money=100.0 and
        // productId=3.
        return Transformations.map(chargeParamsData, input -> {
            Map<String, String> paramsMap = new ObjectMapper().convertValue(
                    input,
                    new TypeReference<HashMap<String, String>>() {
                    }
            );
            return repository.loadCharge(disposable, paramsMap);
        });
    }

    /**
     * Same shape as getAbcPayResult, but routes the converted PayParams map to getWechatPay, and
     * getAlipayResult below routes it to getAlipayPay.
     */
    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, input -> {
            Map<String, String> paramsMap = new ObjectMapper().convertValue(
                    input,
                    new TypeReference<HashMap<String, String>>() {
                    }
            );
            return payRepository.getWechatPay(disposable, paramsMap);
        });
    }

    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, input -> {
            Map<String, String> map = new ObjectMapper().convertValue(
                    input,
                    new TypeReference<HashMap<String, String>>() {
                    }
            );
            return payRepository.getAlipayPay(disposable, map);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription the repositories added to the shared container, so no
        // request keeps running after the ViewModel ends.
        disposable.clear();
    }

    /**
     * Each accessor returns a new mapped LiveData on every call, all backed by the single pipeline
     * built in the constructor. Observing both the status and the data of one request therefore
     * never sends the request twice.
     */
    LiveData<OperationResult> cardChargeState() {
        return Transformations.switchMap(cardChargeResult, DataStatus::getStatus);
    }

    LiveData<List<ChargeProductItem>> getChargeList() {
        return Transformations.switchMap(chargeRepoResult, DataStatus::getData);
    }

    /**
     * Shares chargeRepoResult with getChargeList, giving the status and the list of the same
     * product load.
     */
    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(chargeRepoResult, DataStatus::getStatus);
    }

    LiveData<ChargeItem> chargeProduct() {
        return Transformations.switchMap(chargeProductResult, DataStatus::getData);
    }

    LiveData<OperationResult> chargeState() {
        return Transformations.switchMap(chargeProductResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcPayState() {
        return Transformations.switchMap(abcPayResult, DataStatus::getStatus);
    }

    /**
     * The trigger setters use setValue, so they must be called on the main thread.
     */
    void charge(ChargeParams chargeParams) {
        chargeParamsData.setValue(chargeParams);
    }

    LiveData<OperationResult> wechatPayState() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> alipayState() {
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<WechatPayResp> wechatPayNext() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getData);
    }

    LiveData<AlipayResp> alipayNext() {
        return Transformations.switchMap(alipayResult, DataStatus::getData);
    }

    LiveData<AbcResp> abcPayNext() {
        return Transformations.switchMap(abcPayResult, DataStatus::getData);
    }

    LiveData<UserInfo> updateUserInfo() {
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    /**
     * Skips a city equal to the current tagData value, so repeating the same city does not reload
     * the list. A different city, or the first call while tagData is null, sets the value and
     * triggers loadChargeProducts. A null cityName would throw at equals.
     */
    void showChargeList(@NonNull String cityName) {
        if (cityName.equals(tagData.getValue())) {
            return;
        }
        tagData.setValue(cityName);
    }

    void cardCharge(String chargeNum) {
        cardNoCharge.setValue(chargeNum);
    }

    void abcPay(PayParams payParams) {
        abcPayData.setValue(payParams);
    }

    void wechatPay(PayParams wechatPayParams) {
        wechatPayData.setValue(wechatPayParams);
    }

    void alipay(PayParams alipayParams) {
        alipayData.setValue(alipayParams);
    }

    void updateUser(String userToken) {
        userTokenData.setValue(userToken);
    }

    /**
     * Request body for loading a charge item. Its getters decide the map keys sent to loadCharge,
     * so renaming a getter renames the key.
     */
    static class ChargeParams {
        // 充值金额
        private double money;
        // 充值套餐id
        private int productId;

        public ChargeParams(double money, int productId) {
            this.money = money;
            this.productId = productId;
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
    }

    /**
     * Shared request body for the three payment pipelines. Its getters name the map keys. type
     * starts at 1 and is sent with every request unless setType changes it.
     */
    public static class PayParams {
        private int type = 1;
        private String orderId;
        private double money;

        public PayParams(String orderId, double money) {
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

}
