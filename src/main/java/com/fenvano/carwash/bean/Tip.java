/*
 * Holds one tip choice: an id, a title, a description, an icon, a money amount, a custom flag and
 * two timestamps. It has plain accessors and computes or checks nothing.
 */
package com.fenvano.carwash.bean;

public class Tip {

    private int id;
    private String title;
    private String description;
    /**
     * money is a double, so an amount such as 0.1 is not stored exactly. Rounding must happen
     * wherever amounts are summed or shown.
     */
    private double money;
    private long createTime;
    private long alterTime;
    private String icon;
    /**
     * custom is a primitive boolean and reads false until setCustom(true) is called.
     */
    private boolean custom;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}
