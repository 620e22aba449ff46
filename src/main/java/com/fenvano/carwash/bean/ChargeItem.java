/*
 * Pairs an orderId string with a payMoney amount held as a double, both exposed as plain get/set
 * properties with no validation.
 */
package com.fenvano.carwash.bean;

public class ChargeItem {

    private String orderId;
    private double payMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
