/*
 * Exposes home-screen data as LiveData driven by tag strings: tab items, an advert, the share
 * list, a server check, a mark-all-read result and a pay config. Each tag MutableLiveData is
 * mapped through Transformations.map to a repository call, and every call receives the shared
 * CompositeDisposable. Each accessor switchMaps the resulting DataStatus stream to its data.
 * Calling a trigger method sets a tag, which starts the repository call once the chain has an
 * active observer. All of that work is tied to the one disposable, which is released in onCleared.
 */
package com.fenvano.carwash.ui.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.PayConfig;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.repository.PayViewModel;

import java.util.List;

import javax.inject.Inject;

public class HomeTabsViewModel extends ViewModel {

    /**
     * Handed to every repository call so that all of their subscriptions can be dropped together
     * in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final PayViewModel configRepository;
    private final MessageRepository messageRepository;

    // Setting a tag triggers a (re)load from the matching repository call.
    private final MutableLiveData<String> showTabTag = new MutableLiveData<>();
    private final MutableLiveData<String> showAdTag = new MutableLiveData<>();
    private final MutableLiveData<String> shareListTag = new MutableLiveData<>();
    private final MutableLiveData<String> deviceTokenTag = new MutableLiveData<>();
    private final MutableLiveData<String> messageStatusTag = new MutableLiveData<>();

    /**
     * Built once in the constructor. The accessor methods below switchMap these, so a new
     * DataStatus replaces the inner data source rather than adding another one.
     */
    private LiveData<DataStatus<List<TabItem>>> repoResult;
    private LiveData<DataStatus<Advertise>> alertAdRepoResult;
    private LiveData<DataStatus<List<Share>>> shareListRepoResult;
    private LiveData<DataStatus<Boolean>> updateDeviceTokenRepoResult;
    private LiveData<DataStatus<Boolean>> messageStatusRepoResult;

    @Inject
    public HomeTabsViewModel(PayViewModel configRepository, MessageRepository messageRepository) {
        this.configRepository = configRepository;
        this.messageRepository = messageRepository;
        // These calls read the tag fields. That holds even for payConfigTagData, which is declared
        // further down, because all field initializers run before the constructor body.
        this.repoResult = getRepoResult();
        this.alertAdRepoResult = getAlertAdRepoResult();
        this.shareListRepoResult = getShareListRepoResult();
        this.updateDeviceTokenRepoResult = getUpdateDeviceTokenRepoResult();
        this.messageStatusRepoResult = getMessageStatusRepoResult();
        this.payConfigRepo = getPayConfigRepo();
    }

    private LiveData<DataStatus<Boolean>> getMessageStatusRepoResult() {
        // The tag value itself is ignored. Any new value, even a repeat, reruns markAllRead and
        // yields a fresh DataStatus.
        return Transformations.map(messageStatusTag, tag -> messageRepository.markAllRead(disposable));
    }

    private LiveData<DataStatus<Boolean>> getUpdateDeviceTokenRepoResult() {
        // Like the other maps, this runs only when the tag changes while the result chain is
        // observed, and the string is not passed to the repository.
        return Transformations.map(deviceTokenTag, tag -> configRepository.checkServer(disposable));
    }

    private LiveData<DataStatus<List<Share>>> getShareListRepoResult() {
        return Transformations.map(shareListTag, tag -> configRepository.loadShares(disposable));
    }

    private LiveData<DataStatus<Advertise>> getAlertAdRepoResult() {
        return Transformations.map(showAdTag, tag -> configRepository.loadAdvertise(disposable));
    }

    private LiveData<DataStatus<List<TabItem>>> getRepoResult() {
        return Transformations.map(showTabTag, tag -> configRepository.loadTabItems(disposable));
    }

    /**
     * Skips the reload when the tag equals the current one. On the first call the stored value is
     * null, so tag.equals(null) is false and the load goes ahead. For example, calling with "a"
     * twice runs checkServer once, and then "b" runs it again.
     */
    public void updateDeviceToken(@NonNull String tag) {
        String preTag = deviceTokenTag.getValue();
        if (tag.equals(preTag)) {
            return;
        }
        deviceTokenTag.setValue(tag);
    }

    /**
     * Unlike most triggers here there is no equality check, so every call reruns markAllRead.
     */
    public void showMessageStatus(@NonNull String tag) {
        messageStatusTag.setValue(tag);
    }

    /**
     * Uses the same repeat guard as updateDeviceToken, so only a different tag forces loadTabItems
     * to run again.
     */
    public void showHomeTabs(@NonNull String tag) {
        String preTag = showTabTag.getValue();
        if (tag.equals(preTag)) {
            return;
        }
        showTabTag.setValue(tag);
    }

    public void fetchShareList(@NonNull String tag) {
        String preTag = shareListTag.getValue();
        if (tag.equals(preTag)) {
            return;
        }
        shareListTag.setValue(tag);
    }

    public void showHomeAds(@NonNull String tag) {
        String preTag = showAdTag.getValue();
        if (tag.equals(preTag)) {
            return;
        }
        showAdTag.setValue(tag);
    }

    private MutableLiveData<String> payConfigTagData = new MutableLiveData<>();

    /**
     * There is no repeat guard: each call, even with the same tag, reloads the pay config.
     */
    void getPayConfig(@NonNull String tag) {
        payConfigTagData.setValue(tag);
    }

    LiveData<PayConfig> payConfig() {
        // Unwraps the DataStatus to its data LiveData. When payConfigRepo emits a new DataStatus,
        // the previous inner source is dropped in favour of the new one.
        return Transformations.switchMap(payConfigRepo, DataStatus::getData);
    }

    private LiveData<DataStatus<PayConfig>> payConfigRepo;

    private LiveData<DataStatus<PayConfig>> getPayConfigRepo() {
        return Transformations.map(payConfigTagData, tag -> configRepository.loadPayConfig(disposable));
    }

    public LiveData<Boolean> messageStatus() {
        return Transformations.switchMap(messageStatusRepoResult, DataStatus::getData);
    }

    public LiveData<Boolean> updatedDeviceToken() {
        return Transformations.switchMap(updateDeviceTokenRepoResult, DataStatus::getData);
    }

    public LiveData<List<Share>> shareList() {
        return Transformations.switchMap(shareListRepoResult, DataStatus::getData);
    }

    public LiveData<Advertise> advertise() {
        return Transformations.switchMap(alertAdRepoResult, DataStatus::getData);
    }

    public LiveData<List<TabItem>> tabs() {
        return Transformations.switchMap(repoResult, DataStatus::getData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every repository subscription added to the shared disposable. Under RxJava's
        // rules, anything added after this point is disposed at once.
        disposable.dispose();
    }
}
