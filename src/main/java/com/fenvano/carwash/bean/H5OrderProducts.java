/*
 * Wraps a single ArrayList of Product under data, stored and returned as the same reference.
 */
package com.fenvano.carwash.bean;

import java.util.ArrayList;

public class H5OrderProducts {

    private ArrayList<Product> data;

    public ArrayList<Product> getData() {
        return data;
    }

    public void setData(ArrayList<Product> data) {
        this.data = data;
    }
}
