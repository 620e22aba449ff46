/*
 * Holds code, url and name strings and implements Serializable. With only String fields, an
 * instance can go through Java serialization as is.
 */
package com.fenvano.carwash.bean;

import java.io.Serializable;

public class ScanCoupons implements Serializable {

    private String code;
    private String url;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
