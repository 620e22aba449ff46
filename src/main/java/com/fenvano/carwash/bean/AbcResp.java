/*
 * Plain holder for two string values, method and tokenId, each null until its setter runs.
 */
package com.fenvano.carwash.bean;

public class AbcResp {

    private String method;
    private String tokenId;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
