/*
 * Lists the four outcomes an operation can report: SUCCESS, ERROR, NO_UPDATE and ORDER_DUP.
 */
package com.fenvano.carwash.bean;

public enum Status {
    SUCCESS,
    ERROR,
    NO_UPDATE,
    ORDER_DUP
}
