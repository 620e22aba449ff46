/*
 * Count-and-list wrapper: total is an int and rows a list of Coupon. rows stays null until set,
 * and total is never derived from the list's size.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class CouponBean {

    private int total;
    private List<Coupon> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Coupon> getRows() {
        return rows;
    }

    public void setRows(List<Coupon> rows) {
        this.rows = rows;
    }
}
