/*
 * Describes a partner entry with id, name, description, icon, type, path, scheme and createTime,
 * plus three string flags: newly, opening and popular. isNew, isHot and isPublish turn those
 * strings into booleans. expanded is an in-memory flag that Jackson skips.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Partner {

    private long id;
    private String name;
    private String description;
    private String icon;
    private String type;
    /**
     * newly, opening and popular are read as flags where only the exact string "1" counts as true.
     * Values such as "true", "01", " 1" or null all read as false.
     */
    private String newly;
    private String opening;
    private String popular;
    private String path;
    private String scheme;
    private long createTime;
    @JsonIgnore
    private boolean expanded;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewly() {
        return newly;
    }

    public void setNewly(String newly) {
        this.newly = newly;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public String getPopular() {
        return popular;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Putting the "1" literal first makes a null newly return false instead of throwing a
     * NullPointerException; isHot and isPublish use the same form.
     */
    public boolean isNew() {
        return "1".equals(newly);
    }

    public boolean isHot() {
        return "1".equals(popular);
    }

    /**
     * isPublish reads the opening field; there is no field named publish.
     */
    public boolean isPublish() {
        return "1".equals(opening);
    }
}
