/*
 * Lists four constants, IMMEDIATE, TODAY, TOMORROW and AFTER_TOMORROW, whose ordinals run 0 to 3
 * in that order.
 */
package com.fenvano.carwash.bean;

public enum ReserveDateType {
    IMMEDIATE,
    TODAY,
    TOMORROW,
    AFTER_TOMORROW
}
