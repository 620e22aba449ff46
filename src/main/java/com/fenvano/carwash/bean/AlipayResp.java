/*
 * Holds one string, body, which is null until its setter runs.
 */
package com.fenvano.carwash.bean;

public class AlipayResp {

    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
