/*
 * Bundles a coupon id string and an invite code, both passed to the constructor and replaceable
 * later through setters, with no format or null check.
 */
package com.fenvano.carwash.bean;

public class CouponParam {
    private String ids;

    private String inviteCode;

    public CouponParam(String ids, String inviteCode) {
        this.ids = ids;
        this.inviteCode = inviteCode;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
