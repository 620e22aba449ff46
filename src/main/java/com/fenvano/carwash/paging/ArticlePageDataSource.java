/*
 * Supplies pages of Article items to the Paging library from apiService.listArticles, using item
 * offsets as page keys. loadInitial fetches the first page and puts a header item in front of it.
 * loadAfter fetches later pages; when a page comes back empty, it appends a footer item and ends
 * paging with a null next key. Each load and its outcome is posted to the LiveData fields. A
 * failed load stores a replay of itself, which retry() runs.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.fenvano.carwash.bean.Article;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 介绍分页数据处理(为Paging提供分页数据)
 */
public class ArticlePageDataSource extends PageKeyedDataSource<Integer, Article> {

    private final CompositeDisposable compositeDisposable;
    private final WashApiService apiService;

    /**
     * Holds the pending retry rather than a subscription: a lazy Completable that reruns the last
     * failed load, or null once a load succeeds.
     */
    private Completable disposable;

    /**
     * initialLoadState is posted by both initial and later-page loads, while networkState is
     * posted only by loadInitial and its callbacks.
     */
    private MutableLiveData<OperationResult> initialLoadState;
    private MutableLiveData<OperationResult> networkState;
    private MutableLiveData<Boolean> noData;

    /**
     * Counts pages delivered since the last loadInitial; the next offset key is pageIndex *
     * requestedLoadSize.
     */
    private int pageIndex;

    public ArticlePageDataSource(CompositeDisposable compositeDisposable,
                                 WashApiService apiService) {
        initialLoadState = new MutableLiveData<>();
        networkState = new MutableLiveData<>();
        noData = new MutableLiveData<>();

        pageIndex = 0;

        this.compositeDisposable = compositeDisposable;
        this.apiService = apiService;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Article> callback) {
        timber.log.Timber.i("Initial Loading Article 1 Count " + params.requestedLoadSize);
        initialLoadState.postValue(OperationResult.running);
        networkState.postValue(OperationResult.running);

        // Reset so that a retried initial load computes its next key from the first page again.
        pageIndex = 0;
        int count = params.requestedLoadSize;
        // Requests count items at offset 0. insertHeader runs on the result before
        // onInitialLoaded, so the delivered first page always starts with the header item.
        compositeDisposable.add(apiService.listArticles(count, 0, "", "", "")
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.applySchedulers())
                .map(list -> insertHeader(list))
                .subscribe(list -> onInitialLoaded(callback, params, list),
                        e -> onInitialLoadFailed(params, callback, e)));
    }

    // 在首页数据前插入一个头部项
    private static List insertHeader(List<Article> list) throws Exception {
        Article article = new Article();
        article.setHeader(true);
        list.add(0, article);
        return list;
    }

    private void onInitialLoaded(@NonNull LoadInitialCallback callback, @NonNull LoadInitialParams params,
                                 List<Article> articles) throws Exception {
        // A success clears the stored retry, so a later retry() call does nothing.
        setRetry(null);
        ++pageIndex;
        // With the raw callback, the three-argument onResult takes a previous key of 0 and a next
        // key; for example, requestedLoadSize 30 gives pageIndex 1 and next key 30, the offset
        // loadAfter will request. The header is not counted in the offset.
        callback.onResult(articles, 0, pageIndex * params.requestedLoadSize);
        initialLoadState.postValue(OperationResult.success);
        networkState.postValue(OperationResult.success);
        noData.postValue(ListUtils.isEmpty(articles));
    }

    private void onInitialLoadFailed(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback,
                                     Throwable throwable) throws Exception {
        // Nothing is passed to the callback, so the list stays empty until retry() replays
        // loadInitial with the same params and callback.
        setRetry(() -> retryInitialLoad(params, callback));
        OperationResult operationResult = OperationResult.failed(throwable.getMessage());
        initialLoadState.postValue(operationResult);
        networkState.postValue(operationResult);
    }

    private void retryInitialLoad(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) throws Exception{
        loadInitial(params, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Article> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Article> callback) {
        timber.log.Timber.i("Loading Article " + params.key + " Count " + params.requestedLoadSize);
        initialLoadState.postValue(OperationResult.running);
        // params.key is the offset handed back by the previous onResult.
        compositeDisposable.add(apiService.listArticles(params.requestedLoadSize, params.key, "", "", "")
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(list -> onPageLoaded(callback, params, list),
                        throwable -> onPageLoadFailed(params, callback, throwable)));
    }

    private void onPageLoaded(@NonNull LoadCallback callback, @NonNull LoadParams params,
                              List<Article> articles) throws Exception {
        setRetry(null);
        ++ pageIndex;
        boolean isLastPage = ListUtils.isEmpty(articles);
        // An empty page marks the end. The footer becomes the page's only item, and a null next
        // key stops further loadAfter calls.
        if(isLastPage){
            Article footer = new Article();
            footer.setFooter(true);
            articles.add(footer);
            callback.onResult(articles, null);
        } else {
            // For example, requestedLoadSize 10 with pageIndex now 3 gives next key 30.
            callback.onResult(articles, pageIndex * params.requestedLoadSize);
        }
        initialLoadState.postValue(OperationResult.success);
    }

    private void onPageLoadFailed(@NonNull LoadParams params, @NonNull LoadCallback callback,
                                  Throwable throwable) throws Exception {
        // The stored retry reruns loadAfter with the same params, so the same key is requested
        // again.
        setRetry(() -> retryPageLoad(params, callback));
        OperationResult operationResult = OperationResult.failed(throwable.getMessage());
        initialLoadState.postValue(operationResult);
    }

    private void retryPageLoad(@NonNull LoadParams params, @NonNull LoadCallback callback) throws Exception {
        loadAfter(params, callback);
    }

    /**
     * Subscribes to the stored Completable on the io scheduler, so the replayed load starts off
     * the main thread. Errors from starting it are only printed.
     */
    public void retry() {
        if (disposable != null) {
            compositeDisposable.add(disposable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ArticlePageDataSource::doNothing, Throwable::printStackTrace));
        }
    }

    private static void doNothing() throws Exception {}

    /**
     * Completable.fromAction is lazy: the action runs only when retry() subscribes, and it runs
     * again on each retry() call until a load succeeds.
     */
    private void setRetry(final Action action) {
        if (action == null) {
            this.disposable = null;
        } else {
            this.disposable = Completable.fromAction(action);
        }
    }

    public MutableLiveData<OperationResult> getInitialLoadState() {
        return initialLoadState;
    }

    public MutableLiveData<OperationResult> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<Boolean> getNoData() {
        return noData;
    }

    /**
     * invalidate makes Paging request a new source from the factory, and that new source starts
     * again from loadInitial.
     */
    public void refresh() {
        invalidate();
    }
}
