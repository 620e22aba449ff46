/*
 * Pairs a type string with contentJson, which is kept as an unparsed String that the class never
 * reads into any structure.
 */
package com.fenvano.carwash.bean;

public class QrCodeData {

    private String type;
    private String contentJson;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentJson() {
        return contentJson;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }
}
