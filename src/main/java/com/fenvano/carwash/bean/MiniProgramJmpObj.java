/*
 * Holds two strings, path and username, through plain get/set pairs; neither is checked or
 * combined with the other.
 */
package com.fenvano.carwash.bean;

public class MiniProgramJmpObj {

    private String path;
    private String username;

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
