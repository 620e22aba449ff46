/*
 * Appointment summary with a client-side selection flag and a helper that formats appointmentTime
 * using a pattern the caller supplies.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Appointment {

    private long appointmentId;
    @JsonIgnore
    private boolean check;
    private String orderId;
    private double fee;
    private String appointmentCarDesc;
    private long appointmentTime;

    public long getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getAppointmentCarDesc() {
        return appointmentCarDesc;
    }

    public void setAppointmentCarDesc(String appointmentCarDesc) {
        this.appointmentCarDesc = appointmentCarDesc;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    /**
     * Builds a new SimpleDateFormat on each call, because instances hold mutable state.
     * appointmentTime is read as epoch milliseconds in the device time zone. For example, pattern
     * HH:mm with time 0 gives 08:00 on a UTC+8 device.
     */
    public String getDateFormat(String pat) {
        SimpleDateFormat format = new SimpleDateFormat(pat, Locale.CHINA);
        Date date = new Date(appointmentTime);
        return format.format(date);
    }
}
