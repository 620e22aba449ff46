/*
 * Link entry with an icon, a title and three target strings (url, path and username), plus a
 * client-only footer flag.
 */
package com.fenvano.carwash.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Boon {

    @JsonIgnore
    private boolean footer;
    private long adId;
    private String icon;
    private String title;
    private String url;
    /**
     * url, path and username are stored independently, and the class does not pick which one
     * applies.
     */
    private String path;
    private String username;

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
