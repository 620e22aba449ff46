/*
 * Describes one breakdown entry: an id, a name, a parent id, a description, a URL and two
 * timestamps. Entries refer to one another through parentId. It implements Serializable, so an
 * instance can be written through Java serialization as a whole.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class VehicleBreakdown implements Serializable {

    private long id;
    private String name;
    /**
     * parentId holds another entry's id. As a primitive long it reads 0 when unset, so this class
     * cannot tell an unset parent from a parent whose id is 0.
     */
    private long parentId;
    private String description;
    private String url;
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

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
