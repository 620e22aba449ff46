package com.fenvano.carwash.util;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Response;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.HttpException;

public class SchedulerProvider {

    public static <T> Function<PageResponse<T>, List<T>> transformPageRows() {
        return response -> extractPageRows(response);
    }

    private static List extractPageRows(PageResponse response) throws Exception {
        if (response.getStatu() != 0) {
            throw new IOException(response.getMsg());
        }
        if (response.getData().getRows() == null) {
            return new ArrayList<>();
        }
        f.a.a_2.a("dispatching %d response rows...", response.getData().getRows().size());
        return response.getData().getRows();
    }

    public static <T> Function<Response<T>, T> transformData() {
        return response -> (T) extractData(response);
    }

    private static Object extractData(Response response) throws Exception {
        if (response.getStatu() != 0) {
            throw new IOException(response.getMsg());
        }
        if (response.getData() == null) {
            return new Object();
        }
        return response.getData();
    }

    public static String getErrorMessage(Throwable throwable) {
        throwable.printStackTrace();
        String errorMsg;
        if (throwable instanceof HttpException) {
            errorMsg = "Http请求异常" + "(" + ((HttpException) throwable).response().code() + ")";
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = "网络请求超时，请重试";
        } else if (throwable instanceof JsonMappingException) {
            errorMsg = "解析异常";
        } else if (throwable instanceof IOException) {
            errorMsg = throwable.getMessage();
        } else {
            errorMsg = throwable.getMessage();
        }
        return errorMsg;
    }

}
