/*
 * Sends promotion-related calls to WashApiService and exposes each result as LiveData. Most
 * methods share one pattern: fresh status and data holders, RUNNING posted, the call subscribed on
 * the io scheduler and added to the caller's CompositeDisposable, then SUCCESS plus the value, or
 * a failed status carrying the throwable's message. Single objects pass through
 * SchedulerProvider.itemScheduler() and lists through listScheduler(). getPrizeStatus and
 * sendCards fill only a status, decided by the Response's statu field. getPromotionRecords instead
 * wires a paging DataSource factory into a Listing with refresh and retry hooks.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.fenvano.carwash.bean.Promotion;
import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.paging.PromotionDataSource;
import com.fenvano.carwash.paging.PromotionDataSourceFactory;
import com.fenvano.carwash.ui.promotions.PromotionSendCardsViewModel;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class PromotionRepository {

    private final WashApiService api;

    /**
     * Holds only the injected API. Every call builds its own holders, so results from separate
     * calls never overwrite each other.
     */
    @Inject
    public PromotionRepository(WashApiService api) {
        this.api = api;
    }

    /**
     * Returns immediately; data receives the UserPrizeInfo for promotionId once the call succeeds.
     * If the disposable is cleared first, status stays at RUNNING.
     */
    public DataStatus<UserPrizeInfo> getUserPrizeInfo(CompositeDisposable disposable, Long promotionId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserPrizeInfo> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.getUserPrizeInfo(promotionId)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(item -> postUserPrizeInfo(status, data, item), t -> postUserPrizeInfoError(status, t)));
        DataStatus.Builder<UserPrizeInfo> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    /**
     * Status is posted before data, so an observer reacting to SUCCESS runs before data holds the
     * new item.
     */
    private static void postUserPrizeInfo(MutableLiveData<OperationResult> status, MutableLiveData<UserPrizeInfo> data, UserPrizeInfo item) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(item);
    }

    /**
     * A throwable with no message yields a failure with a null message, and data keeps no value.
     */
    private static void postUserPrizeInfoError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Same pattern with getPromotion(id), filling data with one Promotion.
     */
    public DataStatus<Promotion> getPromotion(CompositeDisposable disposable, Long id) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<Promotion> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.getPromotion(id)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(promotion -> postPromotion(status, data, promotion), t -> postPromotionError(status, t)));
        DataStatus.Builder<Promotion> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postPromotion(MutableLiveData<OperationResult> status, MutableLiveData<Promotion> data, Promotion promotion) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(promotion);
    }

    private static void postPromotionError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    public DataStatus<List<PromotionTurntable>> getPromotionTurntables(CompositeDisposable disposable, Long promotionId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<PromotionTurntable>> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        // listPrizes takes a query string built here. promotionId 7 gives "activityId=7", and a
        // null promotionId gives "activityId=null" through string concatenation.
        disposable.add(api.listPrizes("activityId=" + promotionId)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.listScheduler())
                .subscribe(list -> postPromotionTurntables(status, data, list), t -> postPromotionTurntablesError(status, t)));
        DataStatus.Builder<List<PromotionTurntable>> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    /**
     * The list is posted as received, so an empty list still counts as SUCCESS.
     */
    private static void postPromotionTurntables(MutableLiveData<OperationResult> status, MutableLiveData<List<PromotionTurntable>> data, List<PromotionTurntable> list) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(list);
    }

    private static void postPromotionTurntablesError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Calls drawPrize(id). Two calls send two requests and return two independent DataStatus
     * objects.
     */
    public DataStatus<PromotionTurntable> getTurntable(CompositeDisposable disposable, Long id) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<PromotionTurntable> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.drawPrize(id)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(item -> postTurntable(status, data, item), t -> postTurntableError(status, t)));
        DataStatus.Builder<PromotionTurntable> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postTurntable(MutableLiveData<OperationResult> status, MutableLiveData<PromotionTurntable> data, PromotionTurntable item) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(item);
    }

    private static void postTurntableError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    public DataStatus<List<UserPrizeItem>> getUserPrizeItems(CompositeDisposable disposable, Long promotionId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<List<UserPrizeItem>> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        // Builds the same "activityId=" query as getPromotionTurntables and passes a fixed 20 as
        // the second argument of listWinningPrizes.
        disposable.add(api.listWinningPrizes("activityId=" + promotionId, 20)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.listScheduler())
                .subscribe(list -> postUserPrizeItems(status, data, list), t -> postUserPrizeItemsError(status, t)));
        DataStatus.Builder<List<UserPrizeItem>> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postUserPrizeItems(MutableLiveData<OperationResult> status, MutableLiveData<List<UserPrizeItem>> data, List<UserPrizeItem> list) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(list);
    }

    private static void postUserPrizeItemsError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Calls synthesizePrize(promotionId) and delivers the single UserPrizeItem it returns.
     */
    public DataStatus<UserPrizeItem> getUserPrizeItem(CompositeDisposable disposable, Long promotionId) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserPrizeItem> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.synthesizePrize(promotionId)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(item -> postUserPrizeItem(status, data, item), t -> postUserPrizeItemError(status, t)));
        DataStatus.Builder<UserPrizeItem> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postUserPrizeItem(MutableLiveData<OperationResult> status, MutableLiveData<UserPrizeItem> data, UserPrizeItem item) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(item);
    }

    private static void postUserPrizeItemError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Calls openEnvelope(id) and delivers the returned PromotionTurntable, using the same holder
     * pattern as getTurntable.
     */
    public DataStatus<PromotionTurntable> getLatestTurntable(CompositeDisposable disposable, Long id) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<PromotionTurntable> data = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.openEnvelope(id)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.itemScheduler())
                .subscribe(item -> postLatestTurntable(status, data, item), t -> postLatestTurntableError(status, t)));
        DataStatus.Builder<PromotionTurntable> builder = new DataStatus.Builder<>();
        builder.setData(data);
        builder.setStatus(status);
        return builder.build();
    }

    private static void postLatestTurntable(MutableLiveData<OperationResult> status, MutableLiveData<PromotionTurntable> data, PromotionTurntable item) throws Exception {
        status.postValue(OperationResult.SUCCESS);
        data.postValue(item);
    }

    private static void postLatestTurntableError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Returns a raw DataStatus whose data is null, so callers can observe only getStatus(). With
     * no compose step, the handlers run on whatever thread the API emits on, which postValue
     * accepts.
     */
    public DataStatus getPrizeStatus(CompositeDisposable disposable, Long id) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.reportShareCallback(id)
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> postPrizeStatus(status, resp), t -> postPrizeStatusError(status, t)));
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        return builder.build();
    }

    private static void postPrizeStatus(MutableLiveData<OperationResult> status, Response resp) throws Exception {
        // A reply can still end as a failure: statu 0 means SUCCESS, and any other value, for
        // example 1 with msg "x", posts failed("x").
        if (resp.getStatu() == 0) {
            status.postValue(OperationResult.SUCCESS);
        } else {
            status.postValue(OperationResult.failed(resp.getMsg()));
        }
    }

    /**
     * Transport errors land here instead, using the throwable's message rather than a server msg.
     */
    private static void postPrizeStatusError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Sends params.getIds() and params.getPhone() to giveSpellingPrize; as with getPrizeStatus,
     * only status is filled.
     */
    public DataStatus sendCards(CompositeDisposable disposable, PromotionSendCardsViewModel.SendParams params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        status.postValue(OperationResult.RUNNING);
        disposable.add(api.giveSpellingPrize(params.getIds(), params.getPhone())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> postSendCardsStatus(status, resp), t -> postSendCardsError(status, t)));
        DataStatus.Builder<Object> builder = new DataStatus.Builder<>();
        builder.setStatus(status);
        return builder.build();
    }

    private static void postSendCardsStatus(MutableLiveData<OperationResult> status, Response resp) throws Exception {
        // Same statu test as postPrizeStatus: 0 gives SUCCESS, and otherwise the server's msg
        // becomes the failure message.
        if (resp.getStatu() == 0) {
            status.postValue(OperationResult.SUCCESS);
        } else {
            status.postValue(OperationResult.failed(resp.getMsg()));
        }
    }

    private static void postSendCardsError(MutableLiveData<OperationResult> status, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        status.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Builds a Listing of paged records. The factory creates PromotionDataSource instances bound
     * to promotionId, the API and the caller's disposable, and LivePagedListBuilder turns it into
     * LiveData of PagedList.
     */
    public Listing<PromotionRecord> getPromotionRecords(int pageSize, CompositeDisposable compositeDisposable, Long promotionId) {
        PromotionDataSourceFactory dataSourceFactory = new PromotionDataSourceFactory(compositeDisposable, api, promotionId);
        // Prefetch distance equals page size, so with pageSize 10 the next page is requested when
        // the user comes within 10 items of the loaded end. With placeholders off, the list grows
        // only as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize).setEnablePlaceholders(false).build();
        LiveData<PagedList<PromotionRecord>> data = new LivePagedListBuilder<>(dataSourceFactory, config).build();
        // Each state is switchMapped over the factory's current-source LiveData, so after an
        // invalidate it follows the replacement source. Network state comes from getLoadState,
        // refresh state from getInitialLoadState, and the refreshing flag from getEmpty.
        return new Listing.Builder<PromotionRecord>()
                .setPagedList(data)
                .setNetworkState(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), PromotionDataSource::getLoadState))
                .setRefreshState(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), PromotionDataSource::getInitialLoadState))
                .setRefreshing(Transformations.switchMap(dataSourceFactory.getSourceLiveData(), PromotionDataSource::getEmpty))
                .setRefreshCallback(() -> invalidateRecords(dataSourceFactory))
                .setRetryCallback(() -> retryRecords(dataSourceFactory))
                .build();
    }

    /**
     * invalidate makes LivePagedListBuilder ask the factory for a fresh source and reload from the
     * start. Before the first source exists the value is null, and nothing happens.
     */
    private static void invalidateRecords(PromotionDataSourceFactory factory) {
        if (factory.getSourceLiveData().getValue() != null) {
            //noinspection ConstantConditions
            factory.getSourceLiveData().getValue().invalidate();
        }
    }

    /**
     * Calls dispose on the current source if one exists; before the first source is created it
     * does nothing.
     */
    private static void retryRecords(PromotionDataSourceFactory factory) {
        if (factory.getSourceLiveData().getValue() != null) {
            //noinspection ConstantConditions
            factory.getSourceLiveData().getValue().dispose();
        }
    }

}
