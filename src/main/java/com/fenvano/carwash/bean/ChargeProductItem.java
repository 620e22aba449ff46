/*
 * Describes one chargeable product with an img string, an int id, a title, a description, three
 * double amounts (money, giveMoney and rate) and two long values (createTime and alterTime). Each
 * has a plain get/set pair with no checks.
 */
package com.fenvano.carwash.bean;

public class ChargeProductItem {

    private String img;
    private int id;
    private String title;
    private String description;
    /**
     * money, giveMoney and rate are stored independently. The class never computes one from
     * another, so any relation between them is up to the caller.
     */
    private double money;
    private double giveMoney;
    private double rate;
    /**
     * createTime and alterTime are 0 when never set, and nothing here converts or compares them.
     */
    private long createTime;
    private long alterTime;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(double giveMoney) {
        this.giveMoney = giveMoney;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getAlterTime() {
        return alterTime;
    }

    public void setAlterTime(long alterTime) {
        this.alterTime = alterTime;
    }
}
