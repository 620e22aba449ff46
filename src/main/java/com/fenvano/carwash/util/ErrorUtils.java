package com.fenvano.carwash.util;

public class ErrorUtils {

    /** The message shown for a failed request: the same text the repositories show. */
    public static String getMessage(Throwable throwable) {
        return SchedulerProvider.getErrorMessage(throwable);
    }
}
