/*
 * Same shape: an immutable event object carrying a single message string set by its constructor.
 */
package com.fenvano.carwash.event;

public class PaySuccessReturnEvent {
    private final String msg;
    public PaySuccessReturnEvent(String msg) {
        this.msg = msg;
    }
}
