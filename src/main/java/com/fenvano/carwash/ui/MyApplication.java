package com.fenvano.carwash.ui;

import android.app.Activity;
import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.bean.PayConfig;
import com.fenvano.carwash.bean.PayInfo;
import com.fenvano.carwash.di.ActivityLifecycleHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The app: builds the component and injects the screens (ActivityLifecycleHelper), and keeps what
 * screens share: the current activity, the last located address and position, the pay config.
 */
public class MyApplication extends Application implements HasActivityInjector {

    public static MyApplication app;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    private WeakReference<Activity> currentActivity;
    private String address;
    private String location;
    private LatLng position;
    private PayConfig payConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        ActivityLifecycleHelper.init(this);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * "latitude,longitude" of the last location.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPayConfig(PayConfig payConfig) {
        this.payConfig = payConfig;
    }

    /**
     * The pay channels configured for a place in the app ("2": an order), or null when the config
     * has not come yet or names no such place.
     */
    public PayInfo getPayInfoByPosition(String position) {
        if (payConfig == null || payConfig.getList() == null) {
            return null;
        }
        for (PayInfo payInfo : payConfig.getList()) {
            if (position != null && position.equals(payInfo.getPosition())) {
                return payInfo;
            }
        }
        return null;
    }
}
