/*
 * Describes a price type with parentId, priceTypeId, priceTypeName, priceType and two icon
 * strings. showIcon reports whether both icons are present.
 */
package com.fenvano.carwash.bean;

import android.text.TextUtils;

public class ProductType {

    private int parentId;
    private int priceTypeId;
    private String priceTypeName;
    /**
     * priceType is a String while priceTypeId is an int; they are stored independently and never
     * checked against each other.
     */
    private String priceType;
    private String iconSelected;
    private String iconDefault;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(int priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getIconDefault() {
        return iconDefault;
    }

    public void setIconDefault(String iconDefault) {
        this.iconDefault = iconDefault;
    }

    /**
     * Returns true only when both iconDefault and iconSelected are non-null and non-empty. For
     * example, iconDefault "a.png" with iconSelected "" gives false, so one icon alone never
     * counts. A string of spaces still counts as present, because TextUtils.isEmpty checks only
     * null and length.
     */
    public boolean showIcon() {
        return !TextUtils.isEmpty(iconDefault) && !TextUtils.isEmpty(iconSelected);
    }
}
