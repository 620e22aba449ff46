/*
 * Loads coupons page by page for the Paging library, with item offsets as keys and with filtering
 * and sorting done by the API. loadInitial starts at offset 0 and adds a header placeholder.
 * loadAfter continues from the previous page's key and ends the list with a footer placeholder
 * when a page is empty. Loads report running, success or failed through LiveData; a failure keeps
 * a rerun for retry(), and refresh() invalidates the source so its factory builds a fresh one.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

/**
 * A paged data source which loads the user's coupons from the wash API.
 */
public class CouponDataSource extends PageKeyedDataSource<Integer, Coupon> {

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;

    /**
     * refreshState changes only on initial loads, while networkState changes on every load;
     * emptyState is set only by the initial load.
     */
    private MutableLiveData<OperationResult> networkState;
    private MutableLiveData<OperationResult> refreshState;
    private MutableLiveData<Boolean> emptyState;

    private int pageCount = 0;

    /**
     * Null after any success; after a failure it holds the deferred rerun that retry() subscribes
     * to.
     */
    @Nullable
    // keep a function reference for the retry event
    private io.reactivex.Completable retryDisposable;


    public CouponDataSource(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService) {
        this.networkState = new MutableLiveData<>();
        this.refreshState = new MutableLiveData<>();
        this.emptyState = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Coupon> callback) {

        timber.log.Timber.i("Initial Loading Article 1 Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);
        refreshState.postValue(OperationResult.running);

        // Reset so that onInitialLoaded restarts the page count at 1.
        pageCount = 0;

        // The endTime filter is built from the current time minus 604800000 ms and is recomputed
        // on every call; at a clock of 1,000,000,000,000 ms it would carry 999,395,200,000.
        String param = "type=1&endTime=gte#" + (System.currentTimeMillis() - 604800000L);

        // Sort fields and directions are comma lists paired by position: isTimeOut asc, isReceive
        // asc, createTime desc.
        compositeDisposable.add(apiService.listCoupons(
                params.requestedLoadSize, 0, "isTimeOut,isReceive,createTime", "asc,asc,desc", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .map((io.reactivex.functions.Function<List<Coupon>, List<Coupon>>) CouponDataSource::addHeader)
                .subscribe(
                        comments -> onInitialLoaded(callback, params, comments),
                        throwable -> onInitialError(params, callback, throwable)
                )
        );
    }

    /**
     * Inserts a placeholder Coupon flagged as header at index 0 of the same list, which must
     * therefore accept add.
     */
    private static List<Coupon> addHeader(List<Coupon> list) throws Exception {
        Coupon listItemHeader = new Coupon();
        listItemHeader.setHeader(true);
        list.add(0, listItemHeader);
        return list;
    }

    private void onInitialLoaded(@NonNull LoadInitialCallback<Integer, Coupon> callback, @NonNull LoadInitialParams<Integer> params, List<Coupon> coupons) throws Exception {
        setRetry(null);
        pageCount++;
        // The next key is one page size past the start: with a size of 20, loadAfter asks for
        // offset 20.
        callback.onResult(coupons, 0, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
        refreshState.postValue(OperationResult.success);
        // The list always holds the header added by addHeader, so a size of 1 means the API sent
        // no coupons: 0 coupons plus the header gives size 1 and posts true.
        emptyState.postValue(coupons.size() <= 1);
    }

    private void onInitialError(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Coupon> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryInitial(params, callback));
        OperationResult error = OperationResult.failed(throwable.getMessage());
        networkState.postValue(error);
        refreshState.postValue(error);
    }

    private void retryInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Coupon> callback) throws Exception {
        loadInitial(params, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Coupon> callback) {
        // ignored, since we only ever append to our initial load
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Coupon> callback) {

        timber.log.Timber.i("Loading Article " + String.valueOf(params.key) + " Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);

        // Built again here, so a later page can use a later cutoff than the initial page did.
        String param = "type=1&endTime=gte#" + (System.currentTimeMillis() - 604800000L);
        compositeDisposable.add(apiService.listCoupons(
                params.requestedLoadSize, params.key, "isTimeOut,isReceive,createTime", "asc,asc,desc", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .subscribe(
                        comments -> onPageLoaded(callback, params, comments),
                        throwable -> onPageError(params, callback, throwable)
                )
        );
    }

    private void onPageLoaded(@NonNull LoadCallback<Integer, Coupon> callback, @NonNull LoadParams<Integer> params, List<Coupon> coupons) throws Exception {
        setRetry(null);
        pageCount++;
        // An empty page closes the list with a footer placeholder and a null next key, so the
        // Paging library stops calling loadAfter.
        if (ListUtils.isEmpty(coupons)) {
            Coupon header = new Coupon();
            header.setFooter(true);
            coupons.add(header);
            callback.onResult(coupons, null);
        } else
            callback.onResult(coupons, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
    }

    private void onPageError(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Coupon> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryPage(params, callback));
        networkState.postValue(OperationResult.failed(throwable.getMessage()));
    }

    private void retryPage(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Coupon> callback) throws Exception {
        loadAfter(params, callback);
    }

    /**
     * Retries failed request.
     */
    public void retry() {
        // Runs only after a failure: the stored Completable repeats the failed load on the io
        // scheduler, and any error it raises is only printed.
        if (retryDisposable != null) {
            compositeDisposable.add(retryDisposable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * null clears the pending retry; any other action is wrapped so it runs only when retry()
     * subscribes.
     */
    private void setRetry(final io.reactivex.functions.Action action) {
        if (action == null) {
            this.retryDisposable = null;
        } else {
            this.retryDisposable = io.reactivex.Completable.fromAction(action);
        }
    }

    public MutableLiveData<OperationResult> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<OperationResult> getRefreshState() {
        return refreshState;
    }

    public MutableLiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    /**
     * After invalidate(), the Paging library asks the factory for a new source, which starts again
     * with loadInitial.
     */
    public void refresh() {
        invalidate();
    }
}
