/*
 * Holds one message as read from JSON and as stored by MessageDaoImpl.
 */
package com.fenvano.carwash.persistence.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenvano.carwash.util.StringUtils;

public class MessageEntity {

    public int id;

    public long alterTime;

    public long createTime;

    /**
     * Jackson maps the JSON key img to this field, and maps position to navigation below.
     */
    @JsonProperty("img")
    public String thumbnail;
    public String status;
    @JsonProperty("position")
    public String navigation;
    public String type;
    public String title;
    public String content;
    public String eventId;
    public String url;


    /**
     * Formats createTime through StringUtils.formatDateTime.
     */
    public String getTimeFormat() {
        return StringUtils.formatDateTime(createTime);
    }

}
