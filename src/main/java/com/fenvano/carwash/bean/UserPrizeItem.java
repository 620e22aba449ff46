/*
 * Describes one prize record: its own id, the id of the prize it refers to, an image URL, a status
 * string and a draw count.
 */
package com.fenvano.carwash.bean;

public class UserPrizeItem {

    /**
     * id identifies this record, while prizeId points at the prize. Both are primitive longs and
     * read 0 when unset.
     */
    private long id;
    private String imageUrl;
    /**
     * status is a free string with no check against a set of allowed values.
     */
    private String status;
    private long prizeId;
    private int drawTimes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(long prizeId) {
        this.prizeId = prizeId;
    }

    public int getDrawTimes() {
        return drawTimes;
    }

    public void setDrawTimes(int drawTimes) {
        this.drawTimes = drawTimes;
    }
}
