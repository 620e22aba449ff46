/*
 * Loads invoices page by page for the Paging library, using item offsets as keys and sending empty
 * sort and filter strings. Unlike the other sources here, the initial page gets no header
 * placeholder, yet a later empty page still closes the list with a footer and a null next key.
 * Loads post running, success or failed to LiveData, a failure keeps a rerun for retry(), and
 * refresh() invalidates the source.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenvano.carwash.bean.Invoice;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

/**
 * A paged data source which loads the user's invoices from the wash API.
 */
public class InvoiceDataSource extends PageKeyedDataSource<Integer, Invoice> {

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;

    /**
     * Initial loads update both networkState and refreshState, and later pages update only
     * networkState; emptyState is posted only by the initial load.
     */
    private MutableLiveData<OperationResult> networkState;
    private MutableLiveData<OperationResult> refreshState;
    private MutableLiveData<Boolean> emptyState;

    /**
     * Counts the pages since the last loadInitial and sets the next offset key.
     */
    private int pageCount = 0;

    /**
     * Null after a success; after a failure it holds the rerun that retry() starts.
     */
    @Nullable
    // keep a function reference for the retry event
    private io.reactivex.Completable retryDisposable;


    public InvoiceDataSource(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService) {
        this.networkState = new MutableLiveData<>();
        this.refreshState = new MutableLiveData<>();
        this.emptyState = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Invoice> callback) {

        timber.log.Timber.i("Initial Loading Article 1 Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);
        refreshState.postValue(OperationResult.running);

        // Reset so that the first page counts as 1 again after a refresh or retry.
        pageCount = 0;

        // Only the count and offset 0 vary; the sort field, direction and filter are all empty
        // strings.
        compositeDisposable.add(apiService.listInvoices(
                params.requestedLoadSize, 0, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .subscribe(
                        invoices -> onInitialLoaded(callback, params, invoices),
                        throwable -> onInitialError(params, callback, throwable)
                )
        );
    }


    private void onInitialLoaded(@NonNull LoadInitialCallback<Integer, Invoice> callback, @NonNull LoadInitialParams<Integer> params, List<Invoice> invoices) throws Exception {
        setRetry(null);
        pageCount++;
        // Next key 1 × requestedLoadSize, so with 20 items the first loadAfter starts at offset
        // 20.
        callback.onResult(invoices, 0, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
        refreshState.postValue(OperationResult.success);
        // No header is inserted here, so true means the API itself returned no invoices.
        emptyState.postValue(ListUtils.isEmpty(invoices));
    }

    private void onInitialError(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Invoice> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryInitial(params, callback));
        OperationResult error = OperationResult.failed(throwable.getMessage());
        networkState.postValue(error);
        refreshState.postValue(error);
    }

    /**
     * Re-enters loadInitial with the original arguments, resetting pageCount.
     */
    private void retryInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Invoice> callback) throws Exception {
        loadInitial(params, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Invoice> callback) {
        // ignored, since we only ever append to our initial load
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Invoice> callback) {

        timber.log.Timber.i("Loading Article " + String.valueOf(params.key) + " Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);

        compositeDisposable.add(apiService.listInvoices(
                params.requestedLoadSize, params.key, "", "", "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .subscribe(
                        invoices -> onPageLoaded(callback, params, invoices),
                        throwable -> onPageError(params, callback, throwable)
                )
        );
    }

    private void onPageLoaded(@NonNull LoadCallback<Integer, Invoice> callback, @NonNull LoadParams<Integer> params, List<Invoice> comments) throws Exception {
        setRetry(null);
        pageCount++;
        // An empty page gets a footer placeholder, and the null next key makes it the last page.
        if (ListUtils.isEmpty(comments)) {
            Invoice footer = new Invoice();
            footer.setFooter(true);
            comments.add(footer);
            callback.onResult(comments, null);
        } else
            callback.onResult(comments, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
    }

    private void onPageError(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Invoice> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryPage(params, callback));
        networkState.postValue(OperationResult.failed(throwable.getMessage()));
    }

    private void retryPage(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Invoice> callback) throws Exception {
        // Requests the failed page again with the same key.
        loadAfter(params, callback);
    }

    /**
     * Retries failed request.
     */
    public void retry() {
        // No-op until a load fails; the rerun starts on the io scheduler, and errors are only
        // printed.
        if (retryDisposable != null) {
            compositeDisposable.add(retryDisposable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * A null action clears the retry; Completable.fromAction defers any other action until
     * subscription.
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
     * After invalidate(), the Paging library requests a new source from the factory, and loading
     * restarts at loadInitial.
     */
    public void refresh() {
        invalidate();
    }
}
