/*
 * Exposes VIP product loading, product details, VIP order creation and three payment requests to a
 * screen as LiveData. Each request starts when a trigger MutableLiveData is set. A
 * Transformations.map on that trigger calls the matching repository and yields a DataStatus, and
 * the package-level accessors switchMap that DataStatus into its status stream or its data stream.
 * The map function runs only while some accessor built on it is observed, and it then sees the
 * latest trigger value. Every repository call shares one CompositeDisposable, which onCleared
 * disposes.
 */
package com.fenvano.carwash.ui.user.vip;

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
import com.fenvano.carwash.bean.VipItem;
import com.fenvano.carwash.bean.VipOrder;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.VipRepository;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VipViewModel extends ViewModel {

    /**
     * Passed into every repository call, so disposing it once in onCleared reaches whatever those
     * calls registered on it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private final VipRepository vipRepository;
    private final PayRepository payRepository;

    /**
     * Each result is built once in the constructor. Every accessor then switchMaps the same
     * source, so one trigger runs the repository once, however many accessors are observed.
     */
    private final LiveData<DataStatus<List<VipItem>>> vipProductResult;
    private final LiveData<DataStatus<VipItem>> vipProductDetailResult;
    private final LiveData<DataStatus<VipOrder>> vipOrderResult;
    private final LiveData<DataStatus<AlipayResp>> alipayResult;
    private final LiveData<DataStatus<WechatPayResp>> wechatPayResult;
    private final LiveData<DataStatus<AbcResp>> abcPayResult;

    /**
     * Trigger sources. setValue dispatches every time, even for a value equal to the last one, so
     * each call re-runs the mapped repository request. Like any setValue, it must happen on the
     * main thread.
     */
    private MutableLiveData<String> tagData = new MutableLiveData<>();
    private MutableLiveData<Integer> idData = new MutableLiveData<>();
    private MutableLiveData<VipOrder> orderData = new MutableLiveData<>();
    private MutableLiveData<ChargeViewModel.PayParams> wechatPayData = new MutableLiveData<>();
    private MutableLiveData<ChargeViewModel.PayParams> abcPayData = new MutableLiveData<>();
    private MutableLiveData<ChargeViewModel.PayParams> alipayData = new MutableLiveData<>();


    @Inject
    public VipViewModel(VipRepository vipRepository, PayRepository payRepository) {

        this.vipRepository = vipRepository;
        this.payRepository = payRepository;

        // The trigger fields are initialised at their declarations, which run before this body, so
        // the maps built here always wrap non-null sources.
        vipProductResult = getVipProductResult();
        vipProductDetailResult = getVipProductDetailResult();
        vipOrderResult = getVipOrderResult();
        alipayResult = getAlipayResult();
        wechatPayResult = getWechatPayResult();
        abcPayResult = getAbcPayResult();
    }


    private LiveData<DataStatus<AbcResp>> getAbcPayResult() {
        return Transformations.map(abcPayData, params -> {
            // Jackson turns the PayParams bean's properties into a String-to-String map, the form
            // the pay repository accepts. A new ObjectMapper is built for each request.
            Map<String, String> map = new ObjectMapper().convertValue(params, new TypeReference<HashMap<String, String>>(){});
            return payRepository.getAbcResult(disposable, map);
        });
    }

    private LiveData<DataStatus<WechatPayResp>> getWechatPayResult() {
        return Transformations.map(wechatPayData, params -> {
            Map<String, String> map = new ObjectMapper().convertValue(params, new TypeReference<HashMap<String, String>>(){});
            return payRepository.getWechatPay(disposable, map);
        });
    }

    private LiveData<DataStatus<AlipayResp>> getAlipayResult() {
        return Transformations.map(alipayData, params -> {
            Map<String, String> map = new ObjectMapper().convertValue(params, new TypeReference<HashMap<String, String>>(){});
            return payRepository.getAlipayPay(disposable, map);
        });
    }

    private LiveData<DataStatus<VipOrder>> getVipOrderResult() {
        // The order itself is passed to the repository, and the returned DataStatus carries both
        // the creation status and the created order.
        return Transformations.map(orderData, order -> vipRepository.createOrder(disposable, order));
    }

    private LiveData<DataStatus<List<VipItem>>> getVipProductResult() {
        // The tag value is ignored, and only its arrival matters. Any showVipList call, even with
        // the same tag, reloads the whole list.
        return Transformations.map(tagData, s -> vipRepository.loadVipList(disposable));
    }

    private LiveData<DataStatus<VipItem>> getVipProductDetailResult() {
        // The Integer set by getVipById is passed unchanged as the product id.
        return Transformations.map(idData, integer -> vipRepository.loadVipDetail(disposable, integer));
    }

    LiveData<OperationResult> networkState() {
        // Each call builds a new switchMap chain. Observing the result of two calls sets up two
        // independent chains over the same vipProductResult.
        return Transformations.switchMap(vipProductResult, DataStatus::getStatus);
    }

    LiveData<List<VipItem>> vipProductList() {
        return Transformations.switchMap(vipProductResult, DataStatus::getData);
    }

    LiveData<VipItem> vipDetails() {
        return Transformations.switchMap(vipProductDetailResult, DataStatus::getData);
    }

    LiveData<OperationResult> vipDetailsState() { return Transformations.switchMap(vipProductDetailResult, DataStatus::getStatus); }

    LiveData<OperationResult> vipCreateState() {
        return Transformations.switchMap(vipOrderResult, DataStatus::getStatus);
    }

    LiveData<VipOrder> vipCreatedOrder() {
        return Transformations.switchMap(vipOrderResult, DataStatus::getData);
    }

    LiveData<OperationResult> wechatPayState() {
        return Transformations.switchMap(wechatPayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> alipayState() {
        return Transformations.switchMap(alipayResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> abcState() { return Transformations.switchMap(abcPayResult, DataStatus::getStatus); }

    LiveData<AbcResp> abcPayNext() { return Transformations.switchMap(abcPayResult, DataStatus::getData); }

    LiveData<WechatPayResp> wechatPayNext() {return Transformations.switchMap(wechatPayResult, DataStatus::getData);}

    LiveData<AlipayResp> alipayNext() {return Transformations.switchMap(alipayResult, DataStatus::getData);}

    /**
     * These three payment entry points only set their trigger. The request runs once abcState,
     * abcPayNext or the matching accessors are observed.
     */
    void abcPay(ChargeViewModel.PayParams params) { abcPayData.setValue(params); }

    void wechatPay(ChargeViewModel.PayParams params) { wechatPayData.setValue(params); }

    void alipay(ChargeViewModel.PayParams params) { alipayData.setValue(params); }

    void showVipList(@NonNull String tag) {
        tagData.setValue(tag);
    }

    /**
     * The int is boxed into an Integer for the trigger.
     */
    void getVipById(int vipId) {
        idData.setValue(vipId);
    }

    void submitOrder(@NonNull VipOrder order) { orderData.setValue(order); }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposed after super.onCleared, once the ViewModel will no longer be used.
        disposable.dispose();
    }
}
