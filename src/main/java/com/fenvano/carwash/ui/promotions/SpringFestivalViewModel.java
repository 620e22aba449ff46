/*
 * Drives the spring-festival promotion screens from one PromotionRepository through seven
 * independent request channels: promotion detail, the turntable list, a draw, the user's prize
 * info, the winning list, opening an envelope and synthesising one. Each channel pairs a
 * MutableLiveData trigger, set by a package-private method, with a switchMap result built in the
 * constructor. The getters split each result into an OperationResult status and a payload. Because
 * the chains are wired only once, a trigger such as drawPrize can be called repeatedly, and
 * observers of drawState and drawResult see each new request. All repository calls share the CompositeDisposable
 * instance on which onCleared calls dispose().
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Promotion;
import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.bean.UserPrizeItem;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PromotionRepository;

import java.util.List;

import javax.inject.Inject;

public class SpringFestivalViewModel extends ViewModel {

    private final PromotionRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * One trigger per channel. Most carry an activity id; openIdData and synthesisIdData carry the
     * ids passed to openEnvelope and synthesisEnvelope.
     */
    private MutableLiveData<Long> idData = new MutableLiveData<>();
    private MutableLiveData<Long> drawIdData = new MutableLiveData<>();
    private MutableLiveData<Long> openIdData = new MutableLiveData<>();
    private MutableLiveData<Long> synthesisIdData = new MutableLiveData<>();
    private MutableLiveData<Long> userPrizeIdData = new MutableLiveData<>();
    private MutableLiveData<Long> winningIdData = new MutableLiveData<>();
    private MutableLiveData<Long> cardListIdData = new MutableLiveData<>();

    /**
     * One result per channel, each following only the latest request of its trigger.
     */
    private LiveData<DataStatus<Promotion>> promotionRepoResult;
    private LiveData<DataStatus<List<PromotionTurntable>>> promotionTurntableRepoResult;
    /**
     * A raw DataStatus, so the PromotionTurntable type of drawResult rests on what getTurntable
     * actually emits.
     */
    private LiveData<DataStatus> promotionDrawResult;
    private LiveData<DataStatus<UserPrizeInfo>> userPrizeInfoResult;
    private LiveData<DataStatus<List<UserPrizeItem>>> promotionWinningInfoResult;
    private LiveData<DataStatus<PromotionTurntable>> envelopeOpenResult;
    private LiveData<DataStatus<UserPrizeItem>> envelopeSynthesisResult;

    /**
     * All seven chains are built here, before any getter can be called, because every getter maps
     * one of these fields.
     */
    @Inject
    public SpringFestivalViewModel(PromotionRepository repository) {
        this.repository = repository;
        promotionRepoResult = getPromotionRepoResult();
        promotionTurntableRepoResult = getPromotionTurntableRepoResult();
        promotionDrawResult = getPromotionDrawResult();
        userPrizeInfoResult = getUserPrizeInfoResult();
        promotionWinningInfoResult = getPromotionWinningInfoResult();
        envelopeOpenResult = getEnvelopeOpenResult();
        envelopeSynthesisResult = getEnvelopeSynthesisResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Called once, when the owning screen is finished for good, not on configuration changes.
        disposable.dispose();
    }

    /**
     * Like every trigger here it uses setValue, so it must be called on the main thread; repeating
     * the same id reruns the request.
     */
    void openEnvelope(@NonNull Long id) {
        openIdData.setValue(id);
    }

    void synthesisEnvelope(@NonNull Long synthesisId) {
        synthesisIdData.setValue(synthesisId);
    }

    /**
     * A draw is served by repository.getTurntable, not by a method named after drawing.
     */
    void drawPrize(@NonNull Long activityId) {
        drawIdData.setValue(activityId);
    }

    void showUserPrizeInfo(@NonNull Long activityId) {
        userPrizeIdData.setValue(activityId);
    }

    void showPromotionWinningList(@NonNull Long activityId) {
        winningIdData.setValue(activityId);
    }

    void showPromotionDetail(@NonNull Long activityId) {
        idData.setValue(activityId);
    }

    void showPromotionTurntableList(@NonNull Long activityId) {
        cardListIdData.setValue(activityId);
    }

    /**
     * Status and data getters for one channel map the same result, so one request feeds both; each
     * call builds a new LiveData, so observe it once.
     */
    LiveData<PromotionTurntable> openEnvelopeResult() {
        return Transformations.switchMap(envelopeOpenResult, DataStatus::getData);
    }

    LiveData<UserPrizeItem> systhsisResult() {
        return Transformations.switchMap(envelopeSynthesisResult, DataStatus::getData);
    }

    LiveData<OperationResult> openEnvelopeState() {
        return Transformations.switchMap(envelopeOpenResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> synthesisEnvelopeState() {
        return Transformations.switchMap(envelopeSynthesisResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> drawState() {
        return Transformations.switchMap(promotionDrawResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> winningListState() {
        return Transformations.switchMap(promotionWinningInfoResult, DataStatus::getStatus);
    }

    LiveData<List<UserPrizeItem>> winningList() {
        return Transformations.switchMap(promotionWinningInfoResult, DataStatus::getData);
    }

    /**
     * The unchecked getData mapping of the raw draw result gives PromotionTurntable only if
     * getTurntable emits one.
     */
    LiveData<PromotionTurntable> drawResult() {
        return Transformations.switchMap(promotionDrawResult, DataStatus::getData);
    }

    LiveData<OperationResult> turntableNetworkState() {
        return Transformations.switchMap(promotionTurntableRepoResult, DataStatus::getStatus);
    }

    LiveData<List<PromotionTurntable>> turntablePromotionList() {
        return Transformations.switchMap(promotionTurntableRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> userPrizeInfoState() {
        return Transformations.switchMap(userPrizeInfoResult, DataStatus::getStatus);
    }

    LiveData<UserPrizeInfo> userPrizeInfo() {
        return Transformations.switchMap(userPrizeInfoResult, DataStatus::getData);
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(promotionRepoResult, DataStatus::getStatus);
    }

    LiveData<Promotion> promotions() {
        return Transformations.switchMap(promotionRepoResult, DataStatus::getData);
    }

    /**
     * switchMap stops listening to the previous request when a new id arrives, so a slow earlier
     * reply never reaches observers.
     */
    private LiveData<DataStatus<UserPrizeInfo>> getUserPrizeInfoResult() {
        return Transformations.map(userPrizeIdData,
                id -> repository.getUserPrizeInfo(disposable, id));
    }

    private LiveData<DataStatus> getPromotionDrawResult() {
        return Transformations.map(drawIdData, id -> repository.getTurntable(disposable, id));
    }

    private LiveData<DataStatus<Promotion>> getPromotionRepoResult() {
        return Transformations.map(idData,
                activityId ->repository.getPromotion(disposable,activityId));
    }

    private LiveData<DataStatus<List<PromotionTurntable>>> getPromotionTurntableRepoResult() {
        return Transformations.map(cardListIdData,
                activityId -> repository.getPromotionTurntables(disposable, activityId));
    }

    private LiveData<DataStatus<List<UserPrizeItem>>> getPromotionWinningInfoResult() {
        return Transformations.map(winningIdData,
                activityId -> repository.getUserPrizeItems(disposable, activityId));
    }

    /**
     * Opening an envelope uses getLatestTurntable, and synthesis below uses getUserPrizeItem, each
     * with the id given to its trigger.
     */
    private LiveData<DataStatus<PromotionTurntable>> getEnvelopeOpenResult() {
        return Transformations.map(openIdData,
                id -> repository.getLatestTurntable(disposable, id));
    }

    private LiveData<DataStatus<UserPrizeItem>> getEnvelopeSynthesisResult() {
        return Transformations.map(synthesisIdData,
                id -> repository.getUserPrizeItem(disposable, id));
    }
}
