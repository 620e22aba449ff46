/*
 * Holds an int type and a message string, both fixed once in the constructor.
 */
package com.fenvano.carwash.event;

public class VipChangeEvent {
    private final int type;
    private final String msg;

    public VipChangeEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
