/*
 * Generic reply wrapper holding an int statu, a msg string and a data value of type T, each with a
 * get/set pair. statu is 0 until set.
 */
package com.fenvano.carwash.bean;

public class Response<T> {

    private int statu;
    private String msg;
    private T data;

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
