/*
 * Holds one string, params, which is null until its setter runs.
 */
package com.fenvano.carwash.bean;

public class CCBResp {

    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
