/*
 * Carries the settings of one red-envelope invitation activity: its title, type and description,
 * its creation, start and end times, the daily and total limits for invited users, the default
 * envelope count, and the share page and image references it shows. It is a plain bean with no
 * logic, so each value is whatever the last setter stored; fields start as null, 0 or 0L. Unlike
 * Product it does not implement Serializable, and it overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object.
 */
package com.fenvano.carwash.bean;

import java.util.ArrayList;

/**
 * 活动
 */
public class Promotion {

    /**
     * The setter stores the given list itself and the getter returns it, not a copy, so later
     * changes a caller makes to that list show up in this object.
     */
    private ArrayList<String> introductionList; //指南列表
    private String notifyShareUrl; // 邀请分享页面
    private String defaultBtnImg; //默认按钮图
    private String backgroundImg; // 红包分享页面背景图
    /**
     * This limit and the total one below stay 0 until their setters are called.
     */
    private int beInvideDayTimes; // 被邀请者每日限制次数
    private int beInvideTimes; // 被邀请者限制次数
    private String clickBtnImg; // 拆红包按钮图
    private String compassImg; // 指南针
    private String cornerImg; //左上角图片
    private long createTime; // 活动创建时间
    private long endTime; // 活动结束
    /**
     * Starts at 0 like every int field here, so an unset value cannot be told apart from an
     * explicit zero.
     */
    private int defaultEnvelopesCount; // 默认红包数量
    private String defaultEnvelopesImg; // 默认信封图片
    private String title;
    private String titleImg;
    private long startTime; // 活动开始时间
    private String type; // 当前活动分类
    private String description; // 活动详情

    /**
     * Returns null until setIntroductionList has been called.
     */
    public ArrayList<String> getIntroductionList() {
        return introductionList;
    }

    public void setIntroductionList(ArrayList<String> introductionList) {
        this.introductionList = introductionList;
    }

    public String getNotifyShareUrl() {
        return notifyShareUrl;
    }

    public void setNotifyShareUrl(String notifyShareUrl) {
        this.notifyShareUrl = notifyShareUrl;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public int getBeInvideDayTimes() {
        return beInvideDayTimes;
    }

    public void setBeInvideDayTimes(int beInvideDayTimes) {
        this.beInvideDayTimes = beInvideDayTimes;
    }

    public int getBeInvideTimes() {
        return beInvideTimes;
    }

    public void setBeInvideTimes(int beInvideTimes) {
        this.beInvideTimes = beInvideTimes;
    }

    public String getClickBtnImg() {
        return clickBtnImg;
    }

    public void setClickBtnImg(String clickBtnImg) {
        this.clickBtnImg = clickBtnImg;
    }

    public String getCompassImg() {
        return compassImg;
    }

    public void setCompassImg(String compassImg) {
        this.compassImg = compassImg;
    }

    public String getCornerImg() {
        return cornerImg;
    }

    public void setCornerImg(String cornerImg) {
        this.cornerImg = cornerImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDefaultEnvelopesCount() {
        return defaultEnvelopesCount;
    }

    public void setDefaultEnvelopesCount(int defaultEnvelopesCount) {
        this.defaultEnvelopesCount = defaultEnvelopesCount;
    }

    public String getDefaultEnvelopesImg() {
        return defaultEnvelopesImg;
    }

    public void setDefaultEnvelopesImg(String defaultEnvelopesImg) {
        this.defaultEnvelopesImg = defaultEnvelopesImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultBtnImg() {
        return defaultBtnImg;
    }

    public void setDefaultBtnImg(String defaultBtnImg) {
        this.defaultBtnImg = defaultBtnImg;
    }
}
