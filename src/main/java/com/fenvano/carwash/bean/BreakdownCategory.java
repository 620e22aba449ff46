/*
 * Serializable category record with an id, a name, a description and two long timestamps, with no
 * logic beyond its accessors.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class BreakdownCategory implements Serializable {

    /**
     * id is a long, unlike the int ids in BasePrice.MemberPrice.
     */
    private long id;
    private String name;
    private String description;
    /**
     * alterTime and createTime are raw longs, 0 until set, and are not converted to dates here.
     */
    private long alterTime;
    private long createTime;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
