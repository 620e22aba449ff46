/*
 * Describes one payment as a snapshot assembled through the nested Builder. Each fluent Builder
 * method records one value, time() also stores a formatted copy, and build() passes the builder to
 * the constructor, which copies every value across. Most fields are final and fixed at that point,
 * while payType, payMoney and appointmentId can still be changed through setters afterwards. All
 * fields are primitives or Strings.
 */
package com.fenvano.carwash.bean;

import com.fenvano.carwash.util.StringUtils;

import java.io.Serializable;

public class PayBean implements Serializable {

    /**
     * Int codes for payType. The Builder starts at APP_PAY, and nothing checks that setPayType or
     * Builder.payType receive one of these three values.
     */
    public static final int APP_PAY = 0;
    public static final int WECHAT_PAY = 1;
    public static final int ALIPAY = 2;

    private final long time;
    private final String payLogo;
    private final String address;
    private final String name;
    private final String phone;
    private final double balance;
    private final String orderId;
    /**
     * Filled only by Builder.time from StringUtils.formatDateTime of the same value; if time() is
     * never called it stays null and time stays 0.
     */
    private final String timeFormat;
    /**
     * Independent of time: it has no formatted counterpart and holds whatever Builder.createTime
     * was given, 0 by default.
     */
    private final long createTime;

    private int payType;
    private double payMoney;
    private long appointmentId;

    public long getCreateTime() {
        return createTime;
    }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public long getAppointmentId() {
        return appointmentId;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getTime() {
        return time;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getPayLogo() {
        return payLogo;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPayType() {
        return payType;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Public, so callers may pass a Builder directly instead of calling build(). Values are read
     * from the builder at this moment, so later builder calls leave this bean unchanged and one
     * builder can produce several beans.
     */
    public PayBean(Builder builder) {
        this.time = builder.time;
        this.timeFormat = builder.timeFormat;
        this.payLogo = builder.payLogo;
        this.address = builder.address;
        this.name = builder.name;
        this.phone = builder.phone;
        this.payType = builder.payType;
        this.payMoney = builder.payMoney;
        this.balance = builder.balance;
        this.orderId = builder.orderId;
        this.appointmentId = builder.appointmentId;
        this.createTime = builder.createTime;
    }

    public static class Builder {
        private long time;
        private String timeFormat;
        private String payLogo;
        private String address;
        private String name;
        private String phone;
        private int payType = APP_PAY;
        private double payMoney;
        private double balance;
        private String orderId;
        private long appointmentId;
        private long createTime;

        public Builder createTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder appointmentId(long appointmentId) {
            this.appointmentId = appointmentId;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            this.timeFormat = StringUtils.formatDateTime(time);
            return this;
        }

        public Builder payLogo(String payLogo) {
            this.payLogo = payLogo;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder payType(int payType) {
            this.payType = payType;
            return this;
        }

        /**
         * Sets payMoney despite the shorter method name; balance is a separate value set through
         * balance().
         */
        public Builder money(double payMoney) {
            this.payMoney = payMoney;
            return this;
        }

        public Builder balance(double balance) {
            this.balance = balance;
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public PayBean build() {
            return new PayBean(this);
        }
    }

}
