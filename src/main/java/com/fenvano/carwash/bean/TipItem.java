/*
 * Pairs an info text with a double fee and a long creation time. Each field has a plain getter and
 * setter.
 */
package com.fenvano.carwash.bean;

public class TipItem {

    private String info;
    /**
     * fee starts at 0.0 until it is set.
     */
    private double fee;
    private long createTime;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
