/*
 * Loads a user's comments page by page for the Paging library, using item offsets as page keys.
 * loadInitial fetches from offset 0 and puts a header placeholder on top. loadAfter continues from
 * the key left by the previous page, and it closes the list with a footer placeholder once a page
 * comes back empty. Each load posts running, success or failed to LiveData fields, and each
 * failure stores a deferred rerun that retry() can start.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;
import java.util.Locale;

/**
 * A paged data source which loads the comments on a user from the wash API.
 */
public class CommentDataSource extends PageKeyedDataSource<Integer, Comment> {

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable;

    private final WashApiService apiService;

    /**
     * networkState follows every load, but refreshState follows only the initial one, so observers
     * can tell a full reload from an appended page.
     */
    private MutableLiveData<OperationResult> networkState;
    private MutableLiveData<OperationResult> refreshState;
    /**
     * Posted only after a successful initial load, never by later pages.
     */
    private MutableLiveData<Boolean> emptyState;

    /**
     * Counts the pages received since the last loadInitial; multiplied by the request size, it
     * yields the next offset key.
     */
    private int pageCount = 0;

    private int userId;

    /**
     * Null after any successful load. After a failure it holds a rerun of that load, which does
     * nothing until retry() subscribes to it.
     */
    @Nullable
    // keep a function reference for the retry event
    private io.reactivex.Completable retryDisposable;


    public CommentDataSource(io.reactivex.disposables.CompositeDisposable compositeDisposable, WashApiService apiService, int userId) {
        this.networkState = new MutableLiveData<>();
        this.refreshState = new MutableLiveData<>();
        this.emptyState = new MutableLiveData<>();
        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
        this.userId = userId;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, Comment> callback) {

        timber.log.Timber.i("Initial Loading Comments 1 Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);
        refreshState.postValue(OperationResult.running);

        // Reset so that a new or retried initial load counts from the start; onInitialLoaded then
        // raises it to 1.
        pageCount = 0;

        // Filter naming the user whose comments are listed; for a userId of 42 it reads
        // beComentUser=42&type=1, whatever the device locale.
        String param = String.format(Locale.CHINA, "beComentUser=%d&type=1", userId);

        // Requests requestedLoadSize items from offset 0 on the io scheduler, inserts the header,
        // and passes the result or error to the handlers below.
        compositeDisposable.add(apiService.listAllComments(
                params.requestedLoadSize, 0, "", "", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .map((io.reactivex.functions.Function<List<Comment>, List<Comment>>) CommentDataSource::addHeader)
                .subscribe(
                        comments -> onInitialLoaded(callback, params, comments),
                        throwable -> onInitialError(params, callback, throwable)
                )
        );
    }


    /**
     * Puts a placeholder Comment flagged as header at index 0 and returns the same list, so the
     * list from the API must accept add.
     */
    private static List<Comment> addHeader(List<Comment> list) throws Exception {
        Comment listItemHeader = new Comment();
        listItemHeader.setHeader(true);
        list.add(0, listItemHeader);
        return list;
    }

    private void onInitialLoaded(@NonNull LoadInitialCallback<Integer, Comment> callback, @NonNull LoadInitialParams<Integer> params, List<Comment> comments) throws Exception {
        setRetry(null);
        pageCount++;
        // Position 0, and the next key is 1 × requestedLoadSize: with a size of 20, the first
        // loadAfter asks for offset 20.
        callback.onResult(comments, 0, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
        refreshState.postValue(OperationResult.success);
        emptyState.postValue(ListUtils.isEmpty(comments));
    }

    private void onInitialError(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Comment> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryInitial(params, callback));
        OperationResult error = OperationResult.failed(throwable.getMessage());
        networkState.postValue(error);
        refreshState.postValue(error);
    }

    /**
     * Re-enters loadInitial with the original params and callback, so pageCount is reset and
     * running states are posted again.
     */
    private void retryInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Comment> callback) throws Exception {
        loadInitial(params, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Comment> callback) {
        // ignored, since we only ever append to our initial load
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, Comment> callback) {

        timber.log.Timber.i("Loading Comments " + String.valueOf(params.key) + " Count " + params.requestedLoadSize);

        networkState.postValue(OperationResult.running);

        String param = String.format(Locale.CHINA, "beComentUser=%d&type=1", userId);
        // Same filter as the initial load, but starting at the previous page's key; later pages
        // get no header.
        compositeDisposable.add(apiService.listAllComments(
                params.requestedLoadSize, params.key, "", "", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(SchedulerProvider.get())
                .subscribe(
                        comments -> onPageLoaded(callback, params, comments),
                        throwable -> onPageError(params, callback, throwable)
                )
        );
    }

    private void onPageLoaded(@NonNull LoadCallback<Integer, Comment> callback, @NonNull LoadParams<Integer> params, List<Comment> comments) throws Exception {
        setRetry(null);
        pageCount++;
        // An empty page ends the list: a footer placeholder is appended, and the null next key
        // tells the Paging library nothing follows.
        if (ListUtils.isEmpty(comments)) {
            Comment header = new Comment();
            header.setFooter(true);

            comments.add(header);
            callback.onResult(comments, null);
        } else
            callback.onResult(comments, pageCount * params.requestedLoadSize);
        networkState.postValue(OperationResult.success);
    }

    private void onPageError(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Comment> callback, Throwable throwable) throws Exception {
        // keep a function reference for the retry event
        setRetry(() -> retryPage(params, callback));
        // Only networkState fails here; refreshState keeps the value from the last initial load.
        networkState.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Calls loadAfter with the same key, so the page that failed is requested again.
     */
    private void retryPage(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Comment> callback) throws Exception {
        loadAfter(params, callback);
    }

    /**
     * Retries failed request.
     */
    public void retry() {
        // Does nothing unless the last load failed. The rerun starts on the io scheduler and
        // completes on the main thread, and any error it raises is only printed.
        if (retryDisposable != null) {
            compositeDisposable.add(retryDisposable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * A null action clears the pending retry; otherwise Completable.fromAction defers the action
     * until something subscribes.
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
}
