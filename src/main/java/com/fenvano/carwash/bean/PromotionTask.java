/*
 * Describes one promotion task with operationType, status, name and type strings, three int
 * counters (completeCount, sendTimes and limit), and share text in shareUrl, shareTitle and
 * shareContent.
 */
package com.fenvano.carwash.bean;

public class PromotionTask {

    private String operationType;
    /**
     * status is a free string; no values are checked or mapped here.
     */
    private String status;
    /**
     * completeCount, sendTimes and limit are independent ints starting at 0. The class neither
     * compares them nor caps completeCount at limit, so any such rule has to come from the caller.
     */
    private int completeCount;
    private String name;
    private int sendTimes;
    private String type;
    private int limit;
    /**
     * The three share fields are separate strings. Any of them is null when not set, and nothing
     * here builds one from the others.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
