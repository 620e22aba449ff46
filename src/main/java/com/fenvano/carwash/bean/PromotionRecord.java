/*
 * Holds one entry of the history of red envelopes received or given: its text, creation time,
 * record id, user id and service code. The footer flag is not mapped by Jackson, so it never comes
 * from or goes into JSON and is changed only through setFooter. Equality and hashing use all seven
 * fields, footer included.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 领取与赠送记录
 */
public class PromotionRecord {
    private String content;
    private long createTime; //  创建时间
    private long id; // 记录id
    private String motion; //记录类型("accept:领取；give:赠送")
    private String serviceCode; // 赠送用户给商家提供的服务码
    private long userId; // 用户id
    /**
     * Jackson ignores this property when reading and writing JSON, so a parsed record has footer
     * false until setFooter(true) is called.
     */
    @JsonIgnore
    private boolean footer;

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMotion() {
        return motion;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Because footer is compared, a record and a footer-marked copy holding the same data are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionRecord that = (PromotionRecord) o;

        if (createTime != that.createTime) return false;
        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (footer != that.footer) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (motion != null ? !motion.equals(that.motion) : that.motion != null) return false;
        return serviceCode != null ? serviceCode.equals(that.serviceCode) : that.serviceCode == null;
    }

    /**
     * Starts from content's hash, or 0 for null, then folds in the same fields as equals with the
     * 31 multiplier; footer adds 1 when true.
     */
    @Override
    public int hashCode() {
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + (motion != null ? motion.hashCode() : 0);
        result = 31 * result + (serviceCode != null ? serviceCode.hashCode() : 0);
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (footer ? 1 : 0);
        return result;
    }

}
