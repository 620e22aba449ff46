/*
 * Turns promotion ids into repository requests for PromotionTaskActivity. showTaskList and
 * shareCallback only set a MutableLiveData, and the switchMap chains built in the constructor call
 * the repository for each new value. The getters split the latest request's DataStatus into an
 * OperationResult status and the payload. One CompositeDisposable instance is passed to every repository call, and
 * dispose() is called on it in onCleared. Because the triggers use setValue, they must be called on the
 * main thread.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PromotionRepository;

import javax.inject.Inject;

public class PromotionTaskViewModel extends ViewModel {

    private final PromotionRepository repository;
    /**
     * This one instance is handed to every repository request made by both chains.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private MutableLiveData<Long> idData = new MutableLiveData<>();
    private MutableLiveData<Long> shareIdData = new MutableLiveData<>();

    /**
     * Built once in the constructor so that every getter maps the same source and one request
     * feeds both the status and the data.
     */
    private LiveData<DataStatus<UserPrizeInfo>> taskUserRepoResult;
    private LiveData<DataStatus> shareCallbackResult;

    @Inject
    public PromotionTaskViewModel(PromotionRepository repository) {
        this.repository = repository;

        taskUserRepoResult = getTaskListRepoResult();
        shareCallbackResult = getShareCallbackResult();
    }

    /**
     * Every call, even with the same id, reruns the switchMap function, which is how
     * pull-to-refresh and retry reload.
     */
    void showTaskList(@NonNull Long activityId) {
        idData.setValue(activityId);
    }

    void shareCallback(@NonNull Long activityId) {
        shareIdData.setValue(activityId);
    }

    /**
     * Each call returns a new mapped LiveData over the shared result, so callers observe it once.
     */
    LiveData<OperationResult> shareCallbackState() {
        return Transformations.switchMap(shareCallbackResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> networkState() {
        return Transformations.switchMap(taskUserRepoResult, DataStatus::getStatus);
    }

    /**
     * Shares its source with networkState, so a single repository request fills both the rows and
     * the state layout.
     */
    LiveData<UserPrizeInfo> taskUserInfo() {
        return Transformations.switchMap(taskUserRepoResult, DataStatus::getData);
    }

    /**
     * switchMap drops the previous request's LiveData when a new id arrives, so only the latest
     * share report reaches observers.
     */
    private LiveData<DataStatus> getShareCallbackResult() {
        return Transformations.map(shareIdData,
                id -> repository.getPrizeStatus(disposable, id));
    }

    private LiveData<DataStatus<UserPrizeInfo>> getTaskListRepoResult() {
        return Transformations.map(idData, activityId -> repository.getUserPrizeInfo(disposable, activityId));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
