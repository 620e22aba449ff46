/*
 * Holds one coupon and formats its validity period, its usage condition and its amount as display
 * text.
 */
package com.fenvano.carwash.persistence.entity;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
    description				描述
    detailsMoneyFormat		金额
    id						Id
    selected				是否选中
    startAndEndTime			有效期
 */

public class CouponEntity implements Serializable {

    public int id;

    public int userId;

    public String name;

    public String description;//优惠券描述

    public String type;//券类型

    public String title;

    public String advertisement;

    public double money;

    public String idStr;

    public long startTime;

    public long endTime;

    public float rate;

    public int conditions;

    public int receive;

    public String startTimeFormat;

    public String endTimeFormat;

    public String descriptionDetail;

    public long createTime;

    public long alterTime;

    public int selected;

    public int useState;

    public int outOfDate;

    public String startAndEndTime() {
        // startTime and endTime are read as epoch milliseconds and shown in the device's default
        // time zone; a new formatter per call means no formatter is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINA);
        return String.format(Locale.CHINA, "本券有效期：%s 至 %s",
                format.format(new Date(startTime)),
                format.format(new Date(endTime))
        );
    }

    public String conditionFormat() {
        // Example: conditions 50 gives the message that a 50 yuan minimum applies; 0 or any
        // negative value gives the any-amount message.
        String conditionDesc = conditions > 0 ? "满" + conditions + "元可以使用" : "任意金额可用";
        return String.format(Locale.CHINA, "使用条件：%s", conditionDesc);
    }

    public Spanned detailsMoneyFormat() {
        // money is appended in Java's double-to-string form, so 10 shows as 10.0 after a doubly
        // shrunk currency sign.
        return Html.fromHtml("<small><small>￥</small></small>" + money);
    }

}
