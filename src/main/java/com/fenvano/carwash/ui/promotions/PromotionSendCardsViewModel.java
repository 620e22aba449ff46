/*
 * Turns three trigger calls into repository requests and exposes their status and data to the
 * activity. Each trigger sets a MutableLiveData, and a switchMap over it starts a repository
 * request for that value, so the newest id or send parameters replace the previous source. The
 * accessor methods map each DataStatus to just its status or just its data. The same disposable
 * object is passed to every repository call, and its dispose() runs in onCleared.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.PromotionTurntable;
import com.fenvano.carwash.bean.UserPrizeInfo;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PromotionRepository;

import java.util.List;

import javax.inject.Inject;

public class PromotionSendCardsViewModel extends ViewModel {

    private final PromotionRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private LiveData<DataStatus<List<PromotionTurntable>>> promotionTurntableRepoResult;
    private LiveData<DataStatus<UserPrizeInfo>> userPrizeInfoResult;
    private LiveData<DataStatus> sendCardResult;

    /**
     * Setting one of these again, even with the same id, makes the matching switchMap call the
     * repository again; this is how the activity refetches prize info after a send.
     */
    private MutableLiveData<Long> userPrizeIdData = new MutableLiveData<>();
    private MutableLiveData<Long> cardListIdData = new MutableLiveData<>();
    private MutableLiveData<SendParams> sendData = new MutableLiveData<>();

    /**
     * The three result streams are built once here and stay idle until their trigger gets its
     * first value.
     */
    @Inject
    public PromotionSendCardsViewModel(PromotionRepository repository) {
        this.repository = repository;
        promotionTurntableRepoResult = getPromotionTurntableRepoResult();
        userPrizeInfoResult = getUserPrizeInfoResult();
        sendCardResult = getSendCardResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    /**
     * 触发获取用户活动内信息
     */
    void showUserPrizeInfo(@NonNull Long id) {
        userPrizeIdData.setValue(id);
    }

    /**
     * 触发查询卡片列表
     */
    void showPromotionTurntableList(@NonNull Long id) {
        cardListIdData.setValue(id);
    }

    /**
     * 触发赠送
     */
    void sendCard(@NonNull SendParams params) {
        sendData.setValue(params);
    }

    /**
     * Each call wraps the same result in a new mapped LiveData, so each call site gets its own
     * mapped stream.
     */
    LiveData<OperationResult> sendCardState() {
        return Transformations.switchMap(sendCardResult, DataStatus::getStatus);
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

    private LiveData<DataStatus<UserPrizeInfo>> getUserPrizeInfoResult() {
        return Transformations.map(userPrizeIdData,
                idData -> repository.getUserPrizeInfo(disposable, idData));
    }

    private LiveData<DataStatus<List<PromotionTurntable>>> getPromotionTurntableRepoResult() {
        return Transformations.map(cardListIdData,
                idData -> repository.getPromotionTurntables(disposable, idData));
    }

    /**
     * A new SendParams value starts a new send, and the previous send's result stops being
     * followed.
     */
    private LiveData<DataStatus> getSendCardResult() {
        return Transformations.map(sendData,
                dataData -> repository.sendCards(disposable, dataData));
    }

    /**
     * Carries the joined card ids and the target phone to the repository.
     */
    public static class SendParams {
        private String ids;
        private String phone;

        public SendParams(String ids, String phone) {
            this.ids = ids;
            this.phone = phone;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
