/*
 * Holds validKey as a long alongside two strings, validCode and validCodeUrl.
 */
package com.fenvano.carwash.bean;

public class QueryCode {

    /**
     * validKey is numeric while validCode is text. The class neither links nor checks them, and
     * validKey is 0 until set.
     */
    private long validKey;
    private String validCode;
    private String validCodeUrl;

    public long getValidKey() {
        return validKey;
    }

    public void setValidKey(long validKey) {
        this.validKey = validKey;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public String getValidCodeUrl() {
        return validCodeUrl;
    }

    public void setValidCodeUrl(String validCodeUrl) {
        this.validCodeUrl = validCodeUrl;
    }
}
