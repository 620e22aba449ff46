/*
 * Holds money as a double and payType, orderId and balance as strings, and implements Serializable
 * so an instance can go through Java serialization.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class ScanPay implements Serializable {

    private double money;
    private String payType;
    private String orderId;
    /**
     * balance is a String while money is a double; the class never converts between them or checks
     * one against the other.
     */
    private String balance;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
