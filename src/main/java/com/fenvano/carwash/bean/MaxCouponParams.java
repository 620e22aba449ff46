/*
 * Groups three values, a serviceIds string, a carId and an inviteCode, into one parameter object
 * that can only be created with all three given, as there is no no-argument constructor; each
 * setter later replaces a single value.
 */
package com.fenvano.carwash.bean;

public class MaxCouponParams {

    private String serviceIds;
    private long carId;
    private String inviteCode;

    public MaxCouponParams(String serviceIds, long carId, String inviteCode) {
        this.serviceIds = serviceIds;
        this.carId = carId;
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }


}
