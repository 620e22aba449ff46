/*
 * Holds one membership order: a status, a double amount, an order id, an invite code, a member
 * product id, and address and location strings.
 */
package com.fenvano.carwash.bean;

public class VipOrder {

    private String status;
    /**
     * money is a double, so amounts are not exact decimal values and need rounding wherever they
     * are shown.
     */
    private double money;
    private String orderId;
    private String inviteCode;
    /**
     * memberProductId is a primitive int and is 0 when it is unset.
     */
    private int memberProductId;
    /**
     * address and location are separate strings, and nothing here parses location into
     * coordinates.
     */
    private String address;
    private String location;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getMemberProductId() {
        return memberProductId;
    }

    public void setMemberProductId(int memberProductId) {
        this.memberProductId = memberProductId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
