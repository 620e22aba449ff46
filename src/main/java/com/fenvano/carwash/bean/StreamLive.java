/*
 * Holds a parsed stream answer: an int code and a message at the top, and a nested Ret with an int
 * status and an HTTP pull URL. It has plain getters and setters only, and checks none of the
 * values.
 */
package com.fenvano.carwash.bean;

public class StreamLive {

    private int code;
    private String msg;
    private Ret ret;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Ret getRet() {
        return ret;
    }

    public void setRet(Ret ret) {
        this.ret = ret;
    }

    /**
     * Nested payload. It stays null until setRet is called, so check getRet() before reading the
     * pull URL.
     */
    public static class Ret {

        private int status;
        private String httpPullUrl;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getHttpPullUrl() {
            return httpPullUrl;
        }

        public void setHttpPullUrl(String httpPullUrl) {
            this.httpPullUrl = httpPullUrl;
        }
    }
}
