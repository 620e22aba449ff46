/*
 * Pages the records of one promotion, chosen by a motion filter string, into the Android Paging
 * library, using the list offset as the page key. The first page starts at offset 0 and each later
 * page at the key returned with the page before it. An empty later page is swapped for one footer
 * record with no next key, which ends loading. Load states and an empty flag go out through
 * LiveData. A failed load leaves a deferred retry that dispose() runs and any success clears.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import timber.log.Timber;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PromotionDataSource extends PageKeyedDataSource<Integer, PromotionRecord> {

    private final CompositeDisposable compositeDisposable;

    private final WashApiService repository;

    /**
     * Put into the query filter as the text motion= followed by this value.
     */
    private final Long motionId;

    /**
     * Deferred re-run of the last failed load, or null when the last load succeeded.
     */
    private Completable disposable;

    private MutableLiveData<OperationResult> loadState = new MutableLiveData<>();

    private MutableLiveData<OperationResult> initialLoadState = new MutableLiveData<>();

    private MutableLiveData<Boolean> empty = new MutableLiveData<>();

    /**
     * Pages delivered since the last initial load; only the first page uses it to compute a next
     * key.
     */
    private int pageCount = 0;

    public PromotionDataSource(CompositeDisposable compositeDisposable,
                               WashApiService repository, Long motionId) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.motionId = motionId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, PromotionRecord> callback) {
        Timber.i("Loading Rang 1 Count " + params.requestedLoadSize);
        loadState.postValue(OperationResult.running);
        initialLoadState.postValue(OperationResult.running);
        // The count starts over because an initial load, retries included, rebuilds the list from
        // offset 0.
        pageCount = 0;
        // There is no observeOn, so results arrive off the main thread and the LiveData fields are
        // set with postValue.
        compositeDisposable.add(repository.listPromotionRecords(params.requestedLoadSize, 0, "motion="+motionId)
                .subscribeOn(Schedulers.io())
                .map(SchedulerProvider.transformPageRows())
                .subscribe((Consumer<List<PromotionRecord>>) response -> {
                    onInitialLoaded(callback, params, response);
                }, (Consumer<Throwable>) e -> onInitialError(params, callback, e))
        );
    }

    private void onInitialLoaded(@NonNull LoadInitialCallback callback,
                                 @NonNull LoadInitialParams params, List<PromotionRecord> list) throws Exception {
        replaceDisposable(null);
        pageCount++;
        // With a requested size of 30, pageCount becomes 1 and the next load starts at offset 30.
        callback.onResult(list, 0, pageCount * params.requestedLoadSize);
        loadState.postValue(OperationResult.success);
        initialLoadState.postValue(OperationResult.success);
        // An empty first page only sets the flag; no footer is added on this path.
        empty.postValue(ListUtils.isEmpty(list));
    }

    /**
     * The failure reaches observers only as the message in the failure result, on both state
     * fields; no stack trace is printed.
     */
    private void onInitialError(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback callback, Throwable e) throws Exception {
        replaceDisposable(() -> retryInitial(params,callback));
        // publish the error
        OperationResult loadError = OperationResult.failed(e.getMessage());
        loadState.postValue(loadError);
        initialLoadState.postValue(loadError);
    }

    private void retryInitial(@NonNull LoadInitialParams params,
                              @NonNull LoadInitialCallback callback) throws Exception {
        loadInitial(params, callback);
    }

    /**
     * Pages are only appended; nothing is loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PromotionRecord> callback) {
    }


    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PromotionRecord> callback) {
        Timber.i("Loading Rang " + params.key + " Count " + params.requestedLoadSize);
        loadState.postValue(OperationResult.running);
        compositeDisposable.add(repository.listPromotionRecords(params.requestedLoadSize, params.key, "motion="+motionId)
                .subscribeOn(Schedulers.io())
                .map(SchedulerProvider.transformPageRows())
                .subscribe((Consumer<List<PromotionRecord>>) response -> {
                    onRangeLoaded(callback, params, response);
                }, (Consumer<Throwable>) e -> onRangeError(params, callback, e))
        );

    }


    /**
     * An empty page becomes one footer record with a null next key, which ends the list.
     */
    private void onRangeLoaded(@NonNull LoadCallback callback,
                               @NonNull LoadParams params, List<PromotionRecord> list) throws Exception {
        replaceDisposable(null);
        pageCount++;
        if (ListUtils.isEmpty(list)) {
            PromotionRecord promotionRecord = new PromotionRecord();
            promotionRecord.setFooter(true);
            list.add(promotionRecord);
            callback.onResult(list, null);
        } else {
            // Later keys step by the requested size from the current key instead of using
            // pageCount: a key of 30 with a size of 10 gives a next key of 40.
            callback.onResult(list, (Integer) params.key + params.requestedLoadSize);
        }
        loadState.postValue(OperationResult.success);
    }

    /**
     * Only loadState gets the failure; initialLoadState keeps the success of the first page.
     */
    private void onRangeError(@NonNull LoadParams params, @NonNull LoadCallback callback,
                              Throwable e) throws Exception {
        replaceDisposable(() -> retryRange(params, callback));
        // publish the error
        OperationResult loadError = OperationResult.failed(e.getMessage());
        loadState.postValue(loadError);
    }

    private void retryRange(@NonNull LoadParams params, @NonNull LoadCallback callback) throws Exception {
        loadAfter(params, callback);
    }

    /**
     * Subscribing runs the stored retry on the io scheduler; with nothing stored, nothing happens.
     * The shared CompositeDisposable owns the subscription.
     */
    public void dispose() {
        if (disposable != null) {
            compositeDisposable.add(
            disposable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(PromotionDataSource::doNothing, Throwable::printStackTrace));
        }
    }

    private static void doNothing() throws Exception {
    }


    /**
     * fromAction defers the action until dispose() subscribes.
     */
    private void replaceDisposable(Action action) {
        if (action == null) {
            disposable = null;
        } else {
            disposable = Completable.fromAction(action);
        }
    }

    public MutableLiveData<OperationResult> getLoadState() {
        return loadState;
    }

    public MutableLiveData<OperationResult> getInitialLoadState() {
        return initialLoadState;
    }

    public MutableLiveData<Boolean> getEmpty() {
        return empty;
    }
}
