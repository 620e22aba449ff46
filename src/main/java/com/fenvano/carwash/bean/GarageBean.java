/*
 * Count-and-list wrapper for Garage entries. total is held independently of rows, and rows stays
 * null until setRows is called.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class GarageBean {

    private int total;
    private List<Garage> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Garage> getRows() {
        return rows;
    }

    public void setRows(List<Garage> rows) {
        this.rows = rows;
    }
}
