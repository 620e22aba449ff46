/*
 * Holds one price item with its type, amount, rate, icon, a disabled flag and an integer selection
 * state.
 */
package com.fenvano.carwash.persistence.entity;

public class PriceEntity {

    public int id;

    public String baseType;

    public String caculateType;

    public boolean disable;//是否禁用的

    public String icon;

    public String priceName;

    public double priceNumber;

    public float priceRate;

    public int priceTypeId;

    public String typeName;

    public long createTime;

    public long alterTime;

    public int selected;

}
