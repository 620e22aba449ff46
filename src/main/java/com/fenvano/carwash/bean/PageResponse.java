/*
 * Wraps a paged reply: statu and msg sit at the top level, and data holds a nested Data with an
 * int total and a typed list of rows. Response has the same statu and msg but puts its T directly
 * in data.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class PageResponse<T> {

    private int statu;
    private String msg;
    private Data<T> data;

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

    public Data<T> getData() {
        return data;
    }

    public void setData(Data<T> data) {
        this.data = data;
    }

    /**
     * This static nested generic declares its own T, separate from the outer one. PageResponse<X>
     * ties them together only through the field type Data<T>.
     */
    public static class Data<T> {

        private int total;
        private List<T> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<T> getRows() {
            return rows;
        }

        public void setRows(List<T> rows) {
            this.rows = rows;
        }
    }
}
