/*
 * Price quote holding a base price, a member coupon amount, a discount name and a list of member
 * prices. Each member price is a MemberPrice with a price, a name and an id.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class BasePrice {

    /**
     * memberCouponMoney and basePrice are independent doubles, and no final price is computed from
     * them here.
     */
    private double memberCouponMoney;
    private String discountName;
    private double basePrice;
    /**
     * Null until set; entries are not sorted or deduplicated by id.
     */
    private List<MemberPrice> memberPriceList;

    public double getMemberCouponMoney() {
        return memberCouponMoney;
    }

    public void setMemberCouponMoney(double memberCouponMoney) {
        this.memberCouponMoney = memberCouponMoney;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public List<MemberPrice> getMemberPriceList() {
        return memberPriceList;
    }

    public void setMemberPriceList(List<MemberPrice> memberPriceList) {
        this.memberPriceList = memberPriceList;
    }

    /**
     * One member price option. id is an int and price is a double, and both are 0 until set.
     */
    public static class MemberPrice {

        private double price;
        private String name;
        private int id;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
