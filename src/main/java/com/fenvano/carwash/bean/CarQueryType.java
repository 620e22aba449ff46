/*
 * Lookup entry with a long id, a display name, a code string and two long timestamps.
 */
package com.fenvano.carwash.bean;

public class CarQueryType {

    private long id;
    private String name;
    /**
     * code is separate from name and id, and nothing here keeps the three in step.
     */
    private String code;
    /**
     * createTime and alterTime stay raw longs and are 0 until set.
     */
    private long createTime;
    private long alterTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
