/*
 * Holds a url and a type string through get/set pairs, with no checks on either value.
 */
package com.fenvano.carwash.bean;

public class Picture {

    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
