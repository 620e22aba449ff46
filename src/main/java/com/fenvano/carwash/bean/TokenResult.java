/*
 * Wraps a single token string, which is null until setToken is called.
 */
package com.fenvano.carwash.bean;

public class TokenResult {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
