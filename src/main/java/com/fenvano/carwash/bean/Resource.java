/*
 * Bundles a Status, a data value and a message into final public fields, with static factories
 * that pick the status.
 */
package com.fenvano.carwash.bean;

public class Resource<T> {

    /** statu the server sends when the same order was already placed. */
    public static final int STATU_ORDER_DUP = 2;

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Maps a numeric statu to a Status. 0 gives SUCCESS, STATU_ORDER_DUP (2) gives ORDER_DUP, and
     * any other value, such as 1 or -1, gives ERROR. data and msg pass through unchanged.
     */
    public static <T> Resource<T> of(int statu, T data, String msg) {
        if (statu == 0) {
            return new Resource<>(Status.SUCCESS, data, msg);
        } else if (statu == STATU_ORDER_DUP) {
            return new Resource<>(Status.ORDER_DUP, data, msg);
        }
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Takes msg before data, the reverse of the constructor's data-then-message order.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    /**
     * Like success, this sets a null message; only the status differs.
     */
    public static <T> Resource<T> noUpdate(T data) {
        return new Resource<>(Status.NO_UPDATE, data, null);
    }

    public String getMessage() {
        return message;
    }
}
