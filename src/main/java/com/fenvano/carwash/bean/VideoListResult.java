/*
 * Wraps a list of VideoListModel entries. The list is null until setVideoList is called.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class VideoListResult {

    private List<VideoListModel> videoList;

    public List<VideoListModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListModel> videoList) {
        this.videoList = videoList;
    }
}
