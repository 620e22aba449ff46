/*
 * Holds a user's coupon list: a total count and a list of CouponRows. Each row ties a user id and
 * a coupon id to an embedded Coupon, along with int status and timeout values. total is stored
 * apart from rows and is never compared with rows.size().
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class UserCouponBean {

    private int total;
    /**
     * rows stays null until setRows is called, so check it for null before iterating.
     */
    private List<CouponRows> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CouponRows> getRows() {
        return rows;
    }

    public void setRows(List<CouponRows> rows) {
        this.rows = rows;
    }

    /**
     * One coupon entry for a user. It pairs couponId and userId with the Coupon object itself,
     * plus the creation and alteration times as longs.
     */
    public static class CouponRows {

        private int couponId;
        private long alterTime;
        private long createTime;
        /**
         * The embedded Coupon is held apart from couponId, and nothing here keeps the two
         * consistent.
         */
        private Coupon coupon;
        /**
         * isTimeOut and status are plain ints. This class gives no meaning to their values and
         * never checks their range.
         */
        private int isTimeOut;
        private int status;
        private int userId;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public long getAlterTime() {
            return alterTime;
        }

        public void setAlterTime(long alterTime) {
            this.alterTime = alterTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public int getIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(int isTimeOut) {
            this.isTimeOut = isTimeOut;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
