/*
 * Builds the WashApiService that the rest of the app calls. Retrofit gets its base URL from the
 * system property carwash.baseUrl, or a fixed default when that property is unset. It also gets an
 * OkHttp client with logging and token interceptors, a Jackson converter and an RxJava 2 call
 * adapter. Each public entry point builds a new Retrofit, client and ObjectMapper on every call,
 * and nothing is cached between calls. MyApplication.app must already be set before the first
 * call, because the client and its network checker are built from it.
 */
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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiFactory {

    public static WashApiService createApi() {
        Retrofit retrofit = new Retrofit.Builder()
                //设置URL
                .baseUrl(System.getProperty("carwash.baseUrl", "https://www.carwash.example"))
                .client(createHttpClient(MyApplication.app, createLoggingInterceptor()))
                //封装请求结果
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //json转换
                .addConverterFactory(JacksonConverterFactory.create(createObjectMapper()))
                .build();
        //生成一个请求对象
        return retrofit.create(WashApiService.class);
    }

    /**
     * Gives the same result as createApi, a newly built service and client on each call.
     */
    public static WashApiService create() {
        return createApi();
    }

    public static WashApiService getWashApiService() {
        return createApi();
    }

    /**
     * This mapper goes to the Jackson converter, so its lenient settings apply both to parsing
     * response bodies and to writing request bodies.
     */
    static ObjectMapper createObjectMapper() {
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false); // ignore unknown properties
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false); // ignore empty beans
        return objectMapper;
    }

    /**
     * Application interceptors run in the order they are added, so the logger sees each request
     * before TokenInterceptor acts on it. Both timeouts are 30 seconds, and
     * retryOnConnectionFailure lets OkHttp retry after certain connection failures.
     */
    static OkHttpClient createHttpClient(Application application, HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        AndroidNetworkChecker networkChecker = new AndroidNetworkChecker(application.getApplicationContext());

        okHttpClient
                .addInterceptor(loggingInterceptor)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(application.getApplicationContext(), networkChecker))
                .retryOnConnectionFailure(true);

        return okHttpClient.build();
    }

    /**
     * At BODY level the headers and full bodies of every request and response are handed to
     * NoOpLogger.
     */
    static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new NoOpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}
