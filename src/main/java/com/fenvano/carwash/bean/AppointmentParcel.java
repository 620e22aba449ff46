/*
 * Serializable carrier of an appointment's id, order number and fee, fixed by the constructor
 * since there are no setters. The constructor maps appointmentId to id, orderId to orderNo and fee
 * to money.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class AppointmentParcel implements Serializable {

    private long id;
    private String orderNo;
    private double money;

    public AppointmentParcel(long appointmentId, String orderId, double fee) {
        this.id = appointmentId;
        this.orderNo = orderId;
        this.money = fee;
    }

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getMoney() {
        return money;
    }
}
