/*
 * Immutable event holding one message string, fixed at construction in a private final field.
 */
package com.fenvano.carwash.event;

public class PaySuccessEvent {
    private final String msg;

    public PaySuccessEvent(String msg) {
        this.msg = msg;
    }
}
