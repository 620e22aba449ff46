/*
 * Represents a coupon both as listed for a user and as offered for claiming, and turns its raw
 * fields into display values: a title, a usage condition, a validity period, a status image and
 * whether that status shows. The attachToUser flag picks the path. For a user's own coupon, status
 * comes from the used marker and the timeout flag, and isActive from a locally set flag. Otherwise
 * status comes from isReceive and isTimeOut. Several flags are marked @JsonIgnore as app-side
 * state.
 */
package com.fenvano.carwash.bean;

import android.support.annotation.DrawableRes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenvano.carwash.R;
import com.fenvano.carwash.util.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Coupon implements Serializable {

    private int id;
    private int couponId;
    private String name;//优惠券名称
    private String type;//优惠券类型
    private int count;
    private String advertisement;//广告
    private int conditions;//使用条件（满多少可使用）
    private double money;//优惠金额
    private long startTime;//开始时间
    private long endTime;//结束时间
    private long createTime;//创建时间
    private long alterTime;
    /**
     * getTitle compares this with exactly 1 using float equality, so a value like 0.9999 is shown
     * as a discount, not a fixed amount.
     */
    private float rate; // 1: 固定金额， others: 折扣
    private String description;
    private String descriptionDetail;
    private String idStr;
    private String serviceId;
    private String serviceType;
    /**
     * Jackson-ignored list flag. Unlike in Comment, equals and hashCode include isHeader and
     * isFooter, so a header row never equals a data row with matching fields.
     */
    @JsonIgnore
    private boolean isHeader = false;
    @JsonIgnore
    private boolean isFooter = false;

    /**
     * Filled from the JSON property "status". isUsed() treats only the string "1" as used, so null
     * or any other value reads as not used.
     */
    @JsonProperty("status")
    private String isUsed;

    private String serviceTypeName;
    @JsonIgnore
    private boolean selected = false;
    /**
     * Chooses which status rules apply in isActive, getStatusImageResource and isStatusVisible; it
     * defaults to false, so a coupon counts as unattached until set.
     */
    @JsonIgnore
    private boolean attachToUser = false;
    /*
    1. 如果优惠券属于用户
    - 优惠券可用状态
    - 已过期(即：当前时间在其可用时间段之外)
    - 已使用
    2. 如果不属于用户
    - 优惠券可用
    - 优惠券不可用 (用户已领取, 过期)
     */
    private int isReceive;
    private int isTimeOut;

    /**
     * Starts true; nothing in this class reads it except its getter.
     */
    @JsonIgnore
    private boolean exist = true;
    /**
     * Returned by isActive only when the coupon is attached to a user; for other coupons it is
     * ignored.
     */
    @JsonIgnore
    private boolean isActive = false;

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    /**
     * Example: an unattached coupon with isReceive 0 and isTimeOut 1 is inactive even after
     * setActive(true), since the stored flag is consulted only when attachToUser is true.
     */
    public boolean isActive() {
        if (isAttachToUser()) {
            return isActive;
        } else {
            return isReceive == 0 && isTimeOut == 0;
        }
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isAttachToUser() {
        return attachToUser;
    }

    public void setAttachToUser(boolean attachToUser) {
        this.attachToUser = attachToUser;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(String advertisement) {
        this.advertisement = advertisement;
    }

    public int getConditions() {
        return conditions;
    }

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getAlterTime() {
        return alterTime;
    }

    public void setAlterTime(long alterTime) {
        this.alterTime = alterTime;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionDetail() {
        return descriptionDetail;
    }

    public void setDescriptionDetail(String descriptionDetail) {
        this.descriptionDetail = descriptionDetail;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public boolean isUsed() {
        return "1".equals(isUsed);
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * Example: rate 1 and money 20 give "￥20", with %.0f rounding away any decimals. Rate 0.8
     * gives 10 × 0.8 as a float, printed as "8.0折".
     */
    public String getTitle() {
        if (rate == 1) {
            return String.format(Locale.CHINA, "￥%.0f", money);
        }
        return (10 * rate) + "折";
    }

    /**
     * Starts from the default image and swaps it only for a used attached coupon or an already
     * received unattached one, while an expired coupon keeps the default. When neither case holds,
     * the default is still returned, and isStatusVisible reports false for that same case.
     */
    @DrawableRes
    public int getStatusImageResource() {
        int imgRes = R.drawable.yhq_icon_ysx3; // 默认
        if (isAttachToUser()) {
            if (StringUtils.nullToEmpty(isUsed).equals("1")) { // 已使用
                imgRes = R.drawable.yhq_icon_ysy3;
            } else if (isTimeOut == 1) { // 过期：保持默认图片
            }
            return imgRes;
        } else { // 不属于用户的优惠券
            if (isReceive == 1) { // 已领取过
                imgRes = R.drawable.yhq_icon_ysq3;
            } else if (isTimeOut == 1) { // 过期：保持默认图片
            }
            return imgRes;
        }
    }

    /**
     * Mirrors getStatusImageResource: true exactly when that method picks a non-default image or
     * the coupon has timed out. For example, an attached coupon with status "1" and isTimeOut 0
     * gives true.
     */
    public boolean isStatusVisible() {
        if (isAttachToUser()) {
            return StringUtils.nullToEmpty(isUsed).equals("1") || isTimeOut == 1;
        } else {
            return isReceive == 1 || isTimeOut == 1;
        }
    }

    /**
     * Example: conditions 100 gives "使用条件：满100元可以使用" (usable from 100 yuan); zero or any negative
     * value falls through to the any-amount text.
     */
    public String getConditionDesc() {
        if (conditions > 0) {
            return String.format(Locale.CHINA, "使用条件：满%d元可以使用", conditions);
        }
        return "使用条件：任意金额可以使用";
    }

    /**
     * Treats both times as epoch milliseconds and formats them as dates in the device's default
     * time zone. A new SimpleDateFormat is built on each call, so no formatter is shared between
     * threads.
     */
    public String getExpiredTimePeriod() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String startDateStr = sdf.format(new Date(startTime));
        String endDateStr = sdf.format(new Date(endTime));
        return String.format(Locale.CHINA, "优惠券有效期：%s至%s", startDateStr, endDateStr);
    }

    /**
     * Same period as above, but with hours and minutes, Chinese unit characters and spaces around
     * 至.
     */
    public String getExpiredTimePeriodFull() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINA);
        String startDateStr = sdf.format(new Date(startTime));
        String endDateStr = sdf.format(new Date(endTime));
        return String.format(Locale.CHINA, "优惠券有效期：%s 至 %s", startDateStr, endDateStr);
    }

    /**
     * Uses the device clock, not the server flags; because the comparison is strict, the coupon
     * counts as started at exactly startTime.
     */
    public boolean notAtStartTime() {
        long curTimeStamp = System.currentTimeMillis();
        return curTimeStamp < startTime;
    }

    /**
     * The strict comparison keeps a coupon valid at exactly endTime. This clock check can disagree
     * with isTimeOut, which comes from the data.
     */
    public boolean expired() {
        long curTimeStamp = System.currentTimeMillis();
        return curTimeStamp > endTime;
    }

    /**
     * Compares ids, amounts, times, rate, receive and timeout flags, header and footer, text
     * fields and status. count, idStr, serviceId, serviceType, serviceTypeName, selected,
     * attachToUser, exist and isActive are left out, so two coupons that differ only in selection
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Coupon coupon = (Coupon) o;

        if (id != coupon.id) return false;
        if (couponId != coupon.couponId) return false;
        if (conditions != coupon.conditions) return false;
        // Double.compare here and Float.compare below treat NaN as equal to itself and tell 0.0
        // from -0.0, which == would not.
        if (Double.compare(coupon.money, money) != 0) return false;
        if (startTime != coupon.startTime) return false;
        if (endTime != coupon.endTime) return false;
        if (createTime != coupon.createTime) return false;
        if (alterTime != coupon.alterTime) return false;
        if (Float.compare(coupon.rate, rate) != 0) return false;
        if (isReceive != coupon.isReceive) return false;
        if (isTimeOut != coupon.isTimeOut) return false;
        if (isHeader != coupon.isHeader) return false;
        if (isFooter != coupon.isFooter) return false;
        if (name != null ? !name.equals(coupon.name) : coupon.name != null) return false;
        if (type != null ? !type.equals(coupon.type) : coupon.type != null) return false;
        if (advertisement != null ? !advertisement.equals(coupon.advertisement) : coupon.advertisement != null)
            return false;
        if (description != null ? !description.equals(coupon.description) : coupon.description != null)
            return false;
        if (descriptionDetail != null ? !descriptionDetail.equals(coupon.descriptionDetail) : coupon.descriptionDetail != null)
            return false;
        return isUsed != null ? isUsed.equals(coupon.isUsed) : coupon.isUsed == null;

    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier. Each long is folded into an
     * int by XOR of its high and low halves, and a zero rate of either sign adds 0.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + couponId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (advertisement != null ? advertisement.hashCode() : 0);
        result = 31 * result + conditions;
        long temp;
        temp = Double.doubleToLongBits(money);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (int) (alterTime ^ (alterTime >>> 32));
        result = 31 * result + (rate != +0.0f ? Float.floatToIntBits(rate) : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (descriptionDetail != null ? descriptionDetail.hashCode() : 0);
        result = 31 * result + isReceive;
        result = 31 * result + isTimeOut;
        result = 31 * result + (isUsed != null ? isUsed.hashCode() : 0);
        result = 31 * result + (isHeader ? 1 : 0);
        result = 31 * result + (isFooter ? 1 : 0);
        return result;
    }
}
