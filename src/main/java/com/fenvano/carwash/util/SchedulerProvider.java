/*
 * Unwraps server envelopes inside RxJava chains. A nonzero statu becomes an IOException carrying
 * the server's msg, so failures reach onError. Otherwise Response yields its data and PageResponse
 * yields the rows inside its data. DataTransformer and PageTransformer work either as map
 * functions or, through compose, as transformers that also move delivery to the Android main
 * thread. Every factory method returns a new transformer of one of these two kinds.
 * getErrorMessage turns the resulting failures into text for the user.
 */
package com.fenvano.carwash.util;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fenvano.carwash.bean.PageResponse;
import com.fenvano.carwash.bean.Response;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.HttpException;
import timber.log.Timber;

public class SchedulerProvider {

    /**
     * Plain map function for paged responses; unlike PageTransformer, it does not change threads.
     */
    public static <T> Function<PageResponse<T>, List<T>> transformPageRows() {
        return response -> extractPageRows(response);
    }

    /**
     * The status is checked first, so a failed envelope throws even if it carries rows. Null rows
     * become a new empty list. getData() is dereferenced without a check, so a successful envelope
     * with null data throws NullPointerException.
     */
    private static List extractPageRows(PageResponse response) throws Exception {
        if (response.getStatu() != 0) {
            throw new IOException(response.getMsg());
        }
        if (response.getData().getRows() == null) {
            return new ArrayList<>();
        }
        Timber.d("dispatching %d response rows...", response.getData().getRows().size());
        return response.getData().getRows();
    }

    public static <T> Function<Response<T>, T> transformData() {
        return response -> (T) extractData(response);
    }

    private static Object extractData(Response response) throws Exception {
        if (response.getStatu() != 0) {
            throw new IOException(response.getMsg());
        }
        // RxJava 2 map does not accept null results, so a successful response with null data
        // yields a bare Object instead.
        if (response.getData() == null) {
            return new Object();
        }
        return response.getData();
    }

    /**
     * Unwraps a Response to its data (statu != 0 becomes an IOException with the server's msg).
     * Used in map(...), or in compose(...), where the items then arrive on the main thread.
     */
    public static <T> DataTransformer<T> ui() {
        return new DataTransformer<>();
    }

    /**
     * Same as ui(); each of these names returns a new DataTransformer.
     */
    public static <T> DataTransformer<T> responseTransformer() {
        return new DataTransformer<>();
    }

    public static <T> DataTransformer<T> itemScheduler() {
        return new DataTransformer<>();
    }

    public static <T> DataTransformer<T> mainThread() {
        return new DataTransformer<>();
    }

    /**
     * Unwraps a PageResponse to its rows (statu != 0 becomes an IOException with the server's msg).
     * Used in map(...), or in compose(...), where the rows then arrive on the main thread.
     */
    public static <T> PageTransformer<T> pageTransformer() {
        return new PageTransformer<>();
    }

    /**
     * Same as pageTransformer(), like the other PageTransformer factories below.
     */
    public static <T> PageTransformer<T> listScheduler() {
        return new PageTransformer<>();
    }

    public static <T> PageTransformer<T> uiThread() {
        return new PageTransformer<>();
    }

    public static <T> PageTransformer<T> background() {
        return new PageTransformer<>();
    }

    public static <T> PageTransformer<T> applySchedulers() {
        return new PageTransformer<>();
    }

    public static <T> PageTransformer<T> get() {
        return new PageTransformer<>();
    }

    public static <T> PageTransformer<T> io() {
        return new PageTransformer<>();
    }

    /**
     * Used in map, the Function apply unwraps one response. Used in compose, the transformer apply
     * maps with itself and then observes on the main thread. subscribeOn is not set here, so the
     * caller chooses where the request runs.
     */
    public static class DataTransformer<T> implements Function<Response<T>, T>,
            FlowableTransformer<Response<T>, T>, ObservableTransformer<Response<T>, T> {

        @Override
        public T apply(Response<T> response) throws Exception {
            return (T) extractData(response);
        }

        @Override
        public Publisher<T> apply(Flowable<Response<T>> upstream) {
            // Only the delivery thread changes; errors thrown while unwrapping also arrive on the
            // main thread.
            return upstream.map(this).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<Response<T>> upstream) {
            return upstream.map(this).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Same structure as DataTransformer, for paged responses, producing List<T>.
     */
    public static class PageTransformer<T> implements Function<PageResponse<T>, List<T>>,
            FlowableTransformer<PageResponse<T>, List<T>>, ObservableTransformer<PageResponse<T>, List<T>> {

        @Override
        public List<T> apply(PageResponse<T> response) throws Exception {
            return extractPageRows(response);
        }

        @Override
        public Publisher<List<T>> apply(Flowable<PageResponse<T>> upstream) {
            return upstream.map(this).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<List<T>> apply(Observable<PageResponse<T>> upstream) {
            return upstream.map(this).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static String errorMessage(Throwable throwable) {
        return getErrorMessage(throwable);
    }

    /**
     * Prints the stack trace, then picks a message by exception type. SocketTimeoutException and
     * JsonMappingException are both IOExceptions, so they must be tested before the IOException
     * branch. An HttpException gives its status code, so a 404 reply becomes "Http请求异常(404)". A
     * failed envelope's IOException returns the server msg, and a throwable without a message
     * yields null.
     */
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
