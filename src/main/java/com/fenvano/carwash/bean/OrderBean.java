/*
 * Carries an appointmentId, two long time values, a fee and an orderId for one order, each through
 * a plain get/set pair.
 */
package com.fenvano.carwash.bean;

public class OrderBean {

    private long appointmentId;
    /**
     * washTime and appointmentTime are separate longs, each 0 until set, and the class keeps no
     * ordering between them.
     */
    private long washTime;
    private long appointmentTime;
    /**
     * fee is a double. Of the two identifiers, orderId is a String and appointmentId a long, so
     * they are not interchangeable.
     */
    private double fee;
    private String orderId;

    public long getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public long getWashTime() {
        return washTime;
    }

    public void setWashTime(long washTime) {
        this.washTime = washTime;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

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
