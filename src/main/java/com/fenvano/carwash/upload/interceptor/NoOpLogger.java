package com.fenvano.carwash.upload.interceptor;

public class NoOpLogger implements d.b.a_2.b_2 {
    @Override
    public void a(String message) {

    }
}
