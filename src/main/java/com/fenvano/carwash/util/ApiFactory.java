package com.fenvano.carwash.util;

import android.app.Application;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.upload.interceptor.NoOpLogger;
import com.fenvano.carwash.upload.interceptor.TokenInterceptor;
import com.fenvano.carwash.upload.network.AndroidNetworkChecker;
import com.fenvano.carwash.ui.MyApplication;

import d.x;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiFactory {

    public static WashApiService createApi() {
        Retrofit retrofit = new Retrofit.Builder()
                //设置URL
                .baseUrl("https://www.carwash.example")
                .client(createHttpClient(MyApplication.app, createLoggingInterceptor()))
                //封装请求结果
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //json转换
                .addConverterFactory(JacksonConverterFactory.create(createObjectMapper()))
                .build();
        //生成一个请求对象
        return retrofit.create(WashApiService.class);
    }

    static ObjectMapper createObjectMapper() {
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false); // ignore unknown properties
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false); // ignore empty beans
        return objectMapper;
    }

    static x createHttpClient(Application application, d.b.a_2 loggingInterceptor) {
        x.a_2 okHttpClient = new x.a_2();
        AndroidNetworkChecker networkChecker = new AndroidNetworkChecker(application.getApplicationContext());

        okHttpClient
                .a(loggingInterceptor)
                .b(30L, TimeUnit.SECONDS)
                .a(30L, TimeUnit.SECONDS)
                .a(new TokenInterceptor(application.getApplicationContext(), networkChecker))
                .a(true);

        return okHttpClient.a();
    }

    static d.b.a_2 createLoggingInterceptor() {
        d.b.a_2 httpLoggingInterceptor = new d.b.a_2(new NoOpLogger());
        httpLoggingInterceptor.a(d.b.a_2.a_3.BODY);
        return httpLoggingInterceptor;
    }
}
