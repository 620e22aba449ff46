/*
 * Pages coupons from the wash API into the Android Paging library, using the list offset as the
 * page key. loadInitial fetches from offset 0, and loadAfter fetches from the key that the page
 * before it returned. Every fetched coupon is flagged as attached to the user, and the first page
 * gets a header item at its front. An empty later page is replaced by one footer item with no next
 * key, which stops further loading. Load progress and errors go out through three LiveData fields;
 * a failed load stores a deferred retry that retry() runs through dispose(), and any success
 * clears it.
 */
package com.fenvano.carwash.paging;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;

import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponParam;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;
import com.fenvano.carwash.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CouponDataSource2 extends PageKeyedDataSource<Integer, Coupon> {

    private final CompositeDisposable compositeDisposable;

    private final WashApiService repository;

    private final CouponParam couponParam;

    /**
     * Deferred re-run of the last failed load. It is null before any failure and after each
     * success, so dispose() then does nothing.
     */
    private Completable disposable;

    /**
     * State of the latest load of either kind: running when a request starts, then success or a
     * failure result.
     */
    private MutableLiveData<OperationResult> loadState = new MutableLiveData<>();

    /**
     * Like loadState but set only by the first page, so a screen can tell a full-screen load from
     * a load at the end of the list.
     */
    private MutableLiveData<OperationResult> initialLoadState = new MutableLiveData<>();

    /**
     * True when the first page holds no coupons; set only after the initial load succeeds.
     */
    private MutableLiveData<Boolean> empty = new MutableLiveData<>();

    /**
     * Pages delivered since the last initial load; multiplied by the requested size it gives the
     * next offset.
     */
    private int pageCount = 0;

    public CouponDataSource2(CompositeDisposable compositeDisposable, WashApiService repository, CouponParam couponParam) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
        this.couponParam = couponParam;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Coupon> callback) {
        Timber.i("Initial Loading Article 1 Count " + params.requestedLoadSize);
        loadState.postValue(OperationResult.running);
        initialLoadState.postValue(OperationResult.running);
        // The count starts over because an initial load, including one started by a retry,
        // rebuilds the list from the top.
        pageCount = 0;
        // Asks for the first page at offset 0, filtered by couponParam and sorted by isTimeOut and
        // status ascending, then by createTime newest first. There is no observeOn, so results
        // arrive off the main thread, which is why every LiveData is set with postValue.
        compositeDisposable.add(repository.listCouponsWithCard(params.requestedLoadSize,
                0, "isTimeOut,status,createTime", "asc,asc,desc",
                StringUtils.nullToEmpty(couponParam.getInviteCode()), StringUtils.nullToEmpty(couponParam.getIds()))
                .subscribeOn(Schedulers.io())
                .map(SchedulerProvider.transformPageRows())
                .map((Function<List<Coupon>, List<Coupon>>) CouponDataSource2::attachAllToUser)
                .map((Function<List<Coupon>, List<Coupon>>) CouponDataSource2::addHeader)
                .subscribe((Consumer<List<Coupon>>) list->{
                    onInitialLoaded(callback, params, list);
                }, (Consumer<Throwable>) e -> onInitialError(params, callback, e))
        );
    }

    /**
     * Flags each coupon and copies it into a new ArrayList. addHeader relies on this list being
     * growable when it inserts at index 0.
     */
    private static List<Coupon> attachAllToUser(List<Coupon> list) throws Exception {
        List<Coupon> ret = new ArrayList<>();
        for (Coupon coupon: list) {
            coupon.setAttachToUser(true);
            ret.add(coupon);
        }
        return ret;
    }

    /**
     * Puts a blank coupon marked as header at position 0: a first page of 10 coupons comes out
     * with 11 items, and an empty one holds only the header.
     */
    private static List<Coupon> addHeader(List<Coupon> list) throws Exception {
        Coupon header = new Coupon();
        header.setHeader(true);
        header.setAttachToUser(true);
        list.add(0, header);
        return list;
    }

    /**
     * The previous key is 0 and the next key is pageCount times the requested size. With a
     * requested size of 30, pageCount becomes 1 and the next load starts at offset 30; the header
     * does not shift the offset.
     */
    private void onInitialLoaded(@NonNull LoadInitialCallback callback,
                                 @NonNull LoadInitialParams params, List<Coupon> list) throws Exception {
        // A successful load drops any stored retry so that a later retry() does not repeat it.
        replaceDisposable(null);
        pageCount++;
        //重要第一个参数为要加载的数据，第二个参数为前一个key，第三个参数为后一个key
        callback.onResult(list, 0, pageCount * params.requestedLoadSize);
        loadState.postValue(OperationResult.success);
        initialLoadState.postValue(OperationResult.success);
        // the header item is always present, so one item means no coupons
        empty.postValue(list.size()<=1);
    }

    /**
     * The stored retry keeps these params and this callback, so a retry uses the same request size
     * and reports to the same callback. The failure message goes to both state fields.
     */
    private void onInitialError(@NonNull LoadInitialParams params,
                                @NonNull LoadInitialCallback callback, Throwable e) throws Exception {
        e.printStackTrace();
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
     * Pages are only appended; nothing is ever loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Coupon> callback) {
    }


    /**
     * The key from the previous page is sent as the offset, with the same filter and sort order as
     * the first page; no header is added here.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Coupon> callback) {
        Timber.i("Loading Article " + params.key + " Count " + params.requestedLoadSize);
        loadState.postValue(OperationResult.running);
        compositeDisposable.add(repository.listCouponsWithCard(params.requestedLoadSize, params.key, "isTimeOut,status,createTime", "asc,asc,desc",
                StringUtils.nullToEmpty(couponParam.getInviteCode()), StringUtils.nullToEmpty(couponParam.getIds()))
                .subscribeOn(Schedulers.io())
                .map(SchedulerProvider.transformPageRows())
                .map((Function<List<Coupon>, List<Coupon>>) CouponDataSource2::attachRangeToUser)
                .subscribe((Consumer<List<Coupon>>) response -> {
                    onRangeLoaded(callback, params, response);
                }, (Consumer<Throwable>) e -> onRangeError(params, callback, e))
        );

    }

    /**
     * Does the same flagging as attachAllToUser for the later pages.
     */
    private static List<Coupon> attachRangeToUser(List<Coupon> list) throws Exception {
        List<Coupon> ret = new ArrayList<>();
        for (Coupon coupon: list) {
            coupon.setAttachToUser(true);
            ret.add(coupon);
        }
        return ret;
    }

    /**
     * An empty page becomes one footer coupon with a null next key, which tells the paging library
     * the list has ended. Otherwise the next key is pageCount times the requested size: after the
     * first page and one more with a size of 10, pageCount is 2 and the next offset is 20.
     */
    private void onRangeLoaded(@NonNull LoadCallback callback,
                               @NonNull LoadParams params, List<Coupon> list) throws Exception {
        replaceDisposable(null);
        pageCount++;
        if (ListUtils.isEmpty(list)) {
            Coupon coupon = new Coupon();
            coupon.setFooter(true);
            list.add(coupon);
            callback.onResult(list, null);
        } else {
            callback.onResult(list, pageCount * params.requestedLoadSize);
        }
        loadState.postValue(OperationResult.success);
    }

    /**
     * Only loadState gets the failure; initialLoadState keeps the success of the first page.
     */
    private void onRangeError(@NonNull LoadParams params, @NonNull LoadCallback callback,
                              Throwable e) throws Exception {
        e.printStackTrace();
        replaceDisposable(() -> retryRange(params, callback));
        // publish the error
        OperationResult loadError = OperationResult.failed(e.getMessage());
        loadState.postValue(loadError);
    }

    private void retryRange(@NonNull LoadParams params, @NonNull LoadCallback callback) throws Exception {
        loadAfter(params, callback);
    }

    /**
     * Subscribing to the stored Completable re-runs the failed load on the io scheduler. The
     * subscription joins the shared CompositeDisposable, so clearing that container also cancels a
     * retry still in flight.
     */
    public void dispose() {
        if (disposable != null) {
            compositeDisposable.add(
            disposable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(CouponDataSource2::doNothing, Throwable::printStackTrace));
        }
    }

    private static void doNothing() throws Exception {
    }


    /**
     * Completable.fromAction only wraps the action; it runs when dispose() subscribes, not here.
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

    /**
     * Invalidating makes the paging library request a new source from the factory, and that source
     * loads again from offset 0.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Re-runs the last failed load through dispose(); it does nothing if the last load succeeded.
     */
    public void retry() {
        dispose();
    }
}
