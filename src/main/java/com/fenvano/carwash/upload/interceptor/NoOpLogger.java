/*
 * Discards every HTTP log message passed to it.
 */
package com.fenvano.carwash.upload.interceptor;

public class NoOpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {

    }
}
