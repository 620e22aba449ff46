/*
 * Describes one transaction row: a long id, a nullable creation time, a type name, a prefix and a
 * double amount. It also has a footer flag that only local code uses.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TransactionBean {

    /**
     * JsonIgnore keeps footer out of Jackson reading and writing, so it holds only what local code
     * sets through setFooter.
     */
    @JsonIgnore
    private boolean footer;
    private long transactionId;
    /**
     * createTime is a boxed Long, unlike the other numeric fields, so it can be null. Unboxing a
     * null value into a long throws NullPointerException.
     */
    private Long createTime;
    private String typeName;
    private String prefix;
    private double money;

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
