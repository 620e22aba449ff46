/*
 * Mutable record of one advertisement's fields, with bean getters and setters and no logic. It
 * implements Serializable, which works only because every field is a primitive or a String. Adding
 * a field of a non-serializable type would make serializing an instance fail with
 * NotSerializableException.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class Advertise implements Serializable {

    /**
     * adId, position and period are longs, so unset values read as 0, not null.
     */
    private long adId;
    /**
     * Holds text under the name context; it has nothing to do with android.content.Context.
     */
    private String context;
    private long createTime;
    private String img;
    /**
     * redirectPath, url and path are kept as separate strings, and the class does not choose
     * between them.
     */
    private String redirectPath;
    private String title;
    private String type;
    private String url;
    private long position;
    private String path;
    private String username;
    private long period;

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    public void setRedirectPath(String redirectPath) {
        this.redirectPath = redirectPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }
}
