/*
 * Describes one membership product: an id, a status, a time limit, an image URL and an end time.
 * It also holds three lists: description lines, VipPromotion activities and VipRight benefits.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class VipItem {

    private int id;
    private String status;
    /**
     * timeLimit is an int with no unit fixed here, and endTime is a separate long. Neither is
     * computed from the other.
     */
    private int timeLimit;
    private String imgUrl;
    /**
     * Each of the three lists is null until its setter runs, so check for null before iterating.
     */
    private List<String> descriptionList;
    private List<VipPromotion> activityList;
    /**
     * Benefit entries as VipRight objects. The name memberProductQuityList is used as spelled by
     * the field and both of its accessors.
     */
    private List<VipRight> memberProductQuityList;
    private long endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<String> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public List<VipPromotion> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<VipPromotion> activityList) {
        this.activityList = activityList;
    }

    public List<VipRight> getMemberProductQuityList() {
        return memberProductQuityList;
    }

    public void setMemberProductQuityList(List<VipRight> memberProductQuityList) {
        this.memberProductQuityList = memberProductQuityList;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
