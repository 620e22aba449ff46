package com.fenvano.carwash.route;

import java.util.Locale;

/**
 * Texts for a route's duration and length, as shown under the order's map.
 */
public class RouteUtils {

    /**
     * 4500 gives "1小时15分钟", 600 gives "10分钟", anything under a minute "n秒".
     */
    public static String formatDuration(int seconds) {
        if (seconds >= 3600) {
            int hours = seconds / 3600;
            int minutes = seconds % 3600 / 60;
            return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
        }
        if (seconds >= 60) {
            return seconds / 60 + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * 1234 gives "1.2公里", 800 gives "800米".
     */
    public static String formatDistance(int metres) {
        if (metres >= 1000) {
            return String.format(Locale.CHINA, "%.1f公里", metres / 1000f);
        }
        return metres + "米";
    }
}
