/*
 * Article record holding content, counts and timestamps, plus two client-side flags, header and
 * footer, that Jackson skips. getTimeFormat renders createTime with a pattern the caller supplies.
 * The class implements Serializable, which holds only while every field remains a primitive or a
 * String.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Article implements Serializable {

    @JsonIgnore
    private boolean header;
    @JsonIgnore
    private boolean footer;
    private long id;
    private String imgUrl;
    private String lableIcon;
    private String title;
    private String summary;
    /**
     * likeCount and viewsCount are longs, 0 until set. isLike is a String, not a boolean, so it
     * must be compared as text.
     */
    private long likeCount;
    private long viewsCount;
    private String isLike;
    private String content;
    /**
     * labels is a single String, and the class does not split it into parts.
     */
    private String labels;
    private String createPerson;
    private long createTime;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLableIcon() {
        return lableIcon;
    }

    public void setLableIcon(String lableIcon) {
        this.lableIcon = lableIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(long viewsCount) {
        this.viewsCount = viewsCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Because it takes a parameter, Jackson does not treat it as a property. A new
     * SimpleDateFormat is built on each call, and createTime is read as epoch milliseconds in the
     * device time zone. For example, pattern yyyy-MM-dd with time 0 gives 1970-01-01 on a UTC+8
     * device.
     */
    public String getTimeFormat(String pat) {
        SimpleDateFormat format = new SimpleDateFormat(pat, Locale.CHINA);
        Date date = new Date(createTime);
        return format.format(date);
    }
}
