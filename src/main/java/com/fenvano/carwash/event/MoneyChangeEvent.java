/*
 * Holds an int type and a message string, both fixed once in the constructor.
 */
package com.fenvano.carwash.event;

public class MoneyChangeEvent {
    private final int type;
    private final String msg;

    public MoneyChangeEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
