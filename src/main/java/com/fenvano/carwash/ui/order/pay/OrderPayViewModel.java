/*
 * Turns a PayBean into one of three payment calls on the wash API and reports each outcome as a
 * Resource delivered on the main thread. The balance path returns the server status directly. The
 * WeChat path passes the server's prepay data to the WeChat SDK through sendReq. The Alipay path
 * hands the server's order string to PayTask.payV2 and maps its result status. Every chain catches
 * errors with onErrorReturn, so subscribers receive an error Resource instead of onError.
 */
package com.fenvano.carwash.ui.order.pay;

import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Deprecated
public class OrderPayViewModel extends ViewModel {

    private static final String TYPE_CHARGE = "1";
    /**
     * Sent as the type parameter in both the WeChat and the Alipay requests.
     */
    private static final String TYPE_RESERVE = "2";
    private final WashApiService api;

    @Inject
    public OrderPayViewModel(WashApiService api) {
        this.api = api;
    }


    Flowable<Resource<Empty>> postAppPay(PayBean mPayBean) {
        // Pays the bean's amount for its order id from balance; the server's statu, data and msg
        // go into Resource.of.
        return api.payBalance(mPayBean.getOrderId(), mPayBean.getPayMoney())
                .map(empty -> Resource.of(empty.getStatu(), empty.getData(), empty.getMsg()))
                .subscribeOn(Schedulers.io())
                .onErrorReturn(t -> Resource.error(SchedulerProvider.errorMessage(t), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource<WechatPayResp>> postWechatPay(PayBean mPayBean, IWXAPI api1) {
        // The amount as a string, TYPE_RESERVE and the order id, the same parameters the Alipay
        // request sends.
        Map<String, String> params = new HashMap<>();
        params.put("money", String.valueOf(mPayBean.getPayMoney()));
        params.put("type", TYPE_RESERVE);
        params.put("orderId", mPayBean.getOrderId());
        return api.payWeChat(params)
                .map(wechat -> {
                    // The request reaches WeChat only when the server returned status 0; the
                    // payment result itself arrives separately, not through this Flowable.
                    if (wechat.getStatu() == 0) {
                        //发送给微信
                        PayReq req = new PayReq();
                        req.appId = wechat.getData().getAppid();
                        req.partnerId = wechat.getData().getMch_id();
                        req.prepayId = wechat.getData().getPrepay_id();
                        // Sign=WXPay is the fixed package value the WeChat SDK takes for app
                        // payments.
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = wechat.getData().getNonce_str();
                        req.timeStamp = wechat.getData().getTimestamp();
                        req.sign = wechat.getData().getSign();
                        api1.sendReq(req);
                    }
                    return Resource.of(wechat.getStatu(), wechat.getData(), wechat.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.errorMessage(throwable), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource<PayResult>> postAlipay(PayBean mPayBean, PayTask alipay) {
        Map<String, String> params = new HashMap<>();
        params.put("money", String.valueOf(mPayBean.getPayMoney()));
        params.put("type", TYPE_RESERVE);
        params.put("orderId", mPayBean.getOrderId());
        return api.payAlipay(params)
                .map(alipayResp -> {
                    // payV2 is called inside map, ahead of observeOn, so it waits on the thread
                    // that delivered the server response rather than on the main thread.
                    if (alipayResp.getStatu() == 0) {
                        //发送给支付宝
                        Map<String, String> result =
                                alipay.payV2(alipayResp.getData().getBody(), true);
                        PayResult res = new PayResult(result);
                        String resultStatus = res.getResultStatus();
                        // Status 9000 becomes success, 6001 becomes noUpdate, and any other status
                        // becomes an error whose message carries it; for example, 4000 gives
                        // 支付失败(4000).
                        if (TextUtils.equals(resultStatus, "9000")) {
                            return Resource.success(res);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            return Resource.noUpdate(res);
                        } else {
                            return Resource.error("支付失败(" + resultStatus + ")", res);
                        }
                    }
                    // A non-zero server status skips the SDK and reports the server's status and
                    // message with a PayResult built from null.
                    return Resource.of(alipayResp.getStatu(), new PayResult(null), alipayResp.getMsg());
                })
                .onErrorReturn(t -> Resource.error(SchedulerProvider.errorMessage(t), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
