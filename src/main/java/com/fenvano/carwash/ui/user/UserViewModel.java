/*
 * Holds the profile screen state for UserFragment. User and VIP data are lazy LiveData chains:
 * setting tokenData or vipTag calls a repository through Transformations.map, and getUser and
 * vipDetail unwrap the resulting DataStatus with switchMap. Appointment counts come straight from
 * WashApiService on the io scheduler, posted together with a RUNNING, success or failed network
 * state. One CompositeDisposable is passed to both repositories and disposed in onCleared.
 */
package com.fenvano.carwash.ui.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.AppointmentCount;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.UserVip;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.repository.VipRepository;

import javax.inject.Inject;

public class UserViewModel extends ViewModel {
    final MutableLiveData<AppointmentCount> appointmentCount = new MutableLiveData<>();
    final MutableLiveData<OperationResult> networkState = new MutableLiveData<>();
    private String token;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<String> tokenData = new MutableLiveData<>();
    private MutableLiveData<String> vipTag = new MutableLiveData<>();
    private final UserRepository userRepository;
    private final WashApiService carWashService;
    private final VipRepository vipRepository;
    private LiveData<DataStatus<UserInfo>> userRepoResult;
    private LiveData<DataStatus<UserVip>> userVipResult;

    @Inject
    public UserViewModel(UserRepository userRepository,
                  WashApiService carWashService,
                  VipRepository vipRepository){
        this.userRepository = userRepository;
        this.carWashService = carWashService;
        this.vipRepository = vipRepository;
        // Built once here, so every getUser or vipDetail wrapper follows the same source chain.
        userRepoResult = getUserRepoResult();
        userVipResult = getUserVipResult();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    /**
     * The tag value itself is ignored; each new vipTag just calls loadUserVip again, and only
     * while the result is observed.
     */
    private LiveData<DataStatus<UserVip>> getUserVipResult() {
        return Transformations.map(vipTag,tag -> vipRepository.loadUserVip(disposable));
    }

    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        return Transformations.map(tokenData, token-> userRepository.fetchUserInfo(disposable,token));
    }

    /**
     * Posts RUNNING first, then either success followed by the data, or failed with the error
     * message. postValue is used because the callbacks run off the main thread.
     */
    void fetchAppointmentStatusCount(){
        networkState.postValue(OperationResult.running);
        disposable.add(
                carWashService.getAppointmentCounts()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    networkState.postValue(OperationResult.success);
                    appointmentCount.postValue(response.getData());
                }, e -> {
                    e.printStackTrace();
                    networkState.postValue(OperationResult.failed(e.getMessage()));
                })
        );
    }

    void showVipDetail(String tag) {
        vipTag.setValue(tag);
    }

    /**
     * Without force, a non-empty token equal to the current one is ignored; otherwise the value is
     * set and fetchUserInfo runs again. For example, showUser("abc", false) twice loads once,
     * while showUser("abc", true) reloads. setValue requires the main thread.
     */
    void showUser(String token,boolean force) {
        if (!force && !TextUtils.isEmpty(token)){
            if (token.equals(tokenData.getValue()))
                return;
        }
        this.token = token;
        tokenData.setValue(token);
    }

    /**
     * Each call returns a new switchMap wrapper over the same userVipResult.
     */
    LiveData<UserVip> vipDetail() {
        return Transformations.switchMap(userVipResult, DataStatus::getData);
    }

    LiveData<UserInfo> getUser() {
        return Transformations.switchMap(userRepoResult,DataStatus::getData);
    }

    /**
     * Bypasses tokenData and returns the repository's LiveData directly; UserFragment.onResume
     * uses this.
     */
    LiveData<UserInfo> loadUser() {
        return userRepository.loadUserInfo();
    }
}
