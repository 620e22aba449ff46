// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (a device: GPS/network
// location). The position it reports is a setting: setStandInLocation(...), else the system properties
// amap.standin.lat / amap.standin.lng / amap.standin.city / amap.standin.citycode / amap.standin.address,
// else a default point in Shenzhen. startLocation() delivers one fix on the main thread, like the SDK's
// asynchronous callback; setStandInError(code, info) makes it report a failed fix instead.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static Double standInLat;
    private static Double standInLng;
    private static String standInCity;
    private static String standInCityCode;
    private static String standInAddress;
    private static int standInErrorCode;
    private static String standInErrorInfo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void setStandInLocation(double latitude, double longitude, String city, String cityCode,
                                          String address) {
        standInLat = latitude;
        standInLng = longitude;
        standInCity = city;
        standInCityCode = cityCode;
        standInAddress = address;
    }

    public static void setStandInError(int errorCode, String errorInfo) {
        standInErrorCode = errorCode;
        standInErrorInfo = errorInfo;
    }

    public static void resetStandIn() {
        standInLat = null;
        standInLng = null;
        standInCity = null;
        standInCityCode = null;
        standInAddress = null;
        standInErrorCode = 0;
        standInErrorInfo = null;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * One fix is posted per call. With once-location off, started stays true but no later fixes
     * come, whereas the SDK's client keeps reporting at its interval until stopLocation().
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentLocation());
                if (option != null && option.isOnceLocation()) started = false;
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        if (standInErrorCode != 0) {
            location.setErrorCode(standInErrorCode);
            location.setErrorInfo(standInErrorInfo);
            return location;
        }
        location.setLatitude(standInLat != null ? standInLat
                : Double.parseDouble(System.getProperty("amap.standin.lat", "22.543099")));
        location.setLongitude(standInLng != null ? standInLng
                : Double.parseDouble(System.getProperty("amap.standin.lng", "114.057868")));
        location.setCity(standInCity != null ? standInCity
                : System.getProperty("amap.standin.city", "深圳市"));
        location.setCityCode(standInCityCode != null ? standInCityCode
                : System.getProperty("amap.standin.citycode", "0755"));
        location.setAddress(standInAddress != null ? standInAddress
                : System.getProperty("amap.standin.address", "广东省深圳市福田区福中三路市民中心"));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
