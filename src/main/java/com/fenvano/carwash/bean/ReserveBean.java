/*
 * Gathers the values for a reservation: a long time, a long userCarId, info text, acceptUserNo,
 * serviceTypeIds and couponIds, each through a plain get/set pair.
 */
package com.fenvano.carwash.bean;

public class ReserveBean {

    /**
     * time and userCarId are 0 until their setters run.
     */
    private long time;
    private long userCarId;
    private String info;
    private String acceptUserNo;
    /**
     * serviceTypeIds and couponIds are single Strings rather than lists. Joining several ids into
     * one value, and choosing the separator, is left to callers.
     */
    private String serviceTypeIds;
    private String couponIds;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(long userCarId) {
        this.userCarId = userCarId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAcceptUserNo() {
        return acceptUserNo;
    }

    public void setAcceptUserNo(String acceptUserNo) {
        this.acceptUserNo = acceptUserNo;
    }

    public String getServiceTypeIds() {
        return serviceTypeIds;
    }

    public void setServiceTypeIds(String serviceTypeIds) {
        this.serviceTypeIds = serviceTypeIds;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }
}
