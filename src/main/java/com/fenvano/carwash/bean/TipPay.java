/*
 * Holds a double fee together with the id of the order it belongs to, with plain accessors.
 */
package com.fenvano.carwash.bean;

public class TipPay {

    private double fee;
    private String orderId;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
