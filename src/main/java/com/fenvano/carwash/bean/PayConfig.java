/*
 * Wraps one list of PayInfo entries under list, which stays null until setList is called.
 */
package com.fenvano.carwash.bean;

import java.util.List;

public class PayConfig {

    private List<PayInfo> list;

    public List<PayInfo> getList() {
        return list;
    }

    public void setList(List<PayInfo> list) {
        this.list = list;
    }
}
