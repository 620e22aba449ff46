/*
 * Holds one video entry as four strings: a start time, a length, an alias name and an original
 * key. The underscored field names carry over unchanged into the accessor names.
 */
package com.fenvano.carwash.bean;

public class VideoListModel {

    /**
     * start_time and video_length are strings, so any arithmetic on them needs parsing first. A
     * value that is not numeric fails at that point, not here.
     */
    private String start_time;
    private String video_length;
    private String video_alias_name;
    private String orig_video_key;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getVideo_length() {
        return video_length;
    }

    public void setVideo_length(String video_length) {
        this.video_length = video_length;
    }

    public String getVideo_alias_name() {
        return video_alias_name;
    }

    public void setVideo_alias_name(String video_alias_name) {
        this.video_alias_name = video_alias_name;
    }

    public String getOrig_video_key() {
        return orig_video_key;
    }

    public void setOrig_video_key(String orig_video_key) {
        this.orig_video_key = orig_video_key;
    }
}
