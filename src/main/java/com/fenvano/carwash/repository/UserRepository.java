package com.fenvano.carwash.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.TokenResult;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.UserUpdated;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

@Singleton
public class UserRepository {

    private final WashApiService apiService;
    private final UserInfoDao userInfoDao;

    @Inject
    public UserRepository(WashApiService apiService, UserInfoDao userInfoDao) {
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
    }

    public DataStatus<TokenResult> login(CompositeDisposable compositeDisposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<TokenResult> data = new MutableLiveData<>();

        status.setValue(OperationResult.running);
        compositeDisposable.add(
                apiService.loginWithPassword(params)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                token -> onTokenLoaded(data, status, token),
                                e -> onError(status, e)));

        return new DataStatus.Builder<TokenResult>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    public DataStatus<TokenResult> smsLogin(CompositeDisposable compositeDisposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<TokenResult> data = new MutableLiveData<>();

        status.setValue(OperationResult.running);
        compositeDisposable.add(
                apiService.loginWithSmsCode(params)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                token -> onTokenLoaded(data, status, token),
                                e -> onError(status, e)));

        return new DataStatus.Builder<TokenResult>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    // register is true for a new account, false to reset the password of an existing one
    public DataStatus<TokenResult> signUp(CompositeDisposable compositeDisposable, Map<String, String> params,
                                          boolean register) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<TokenResult> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                (register ? apiService.register(params) : apiService.resetPasswordBySms(params))
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                token -> onTokenLoaded(data, status, token),
                                e -> onError(status, e)));

        return new DataStatus.Builder<TokenResult>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private static void onTokenLoaded(MutableLiveData<TokenResult> data,
                                      MutableLiveData<OperationResult> status,
                                      TokenResult token) throws Exception {
        data.postValue(token);
        status.postValue(OperationResult.success);
    }

    public DataStatus<Empty> sendSms(CompositeDisposable compositeDisposable, String phone, String type) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<Empty> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.sendSms(phone, type)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                empty -> {
                                    data.postValue(empty);
                                    status.postValue(OperationResult.success);
                                },
                                e -> onError(status, e)));

        return new DataStatus.Builder<Empty>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    // fetches the user from the server and keeps it as the one cached user
    public DataStatus<UserInfo> fetchUserInfo(CompositeDisposable compositeDisposable, String token) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserInfo> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.getUserInfo(token)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                user -> onUserLoaded(data, status, user),
                                e -> onError(status, e)));

        return new DataStatus.Builder<UserInfo>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    private void onUserLoaded(MutableLiveData<UserInfo> data,
                              MutableLiveData<OperationResult> status,
                              UserInfo user) throws Exception {
        userInfoDao.deleteAll();
        userInfoDao.insert(user);
        data.postValue(user);
        status.postValue(OperationResult.success);
    }

    public DataStatus<UserInfo> loadUserInfo(CompositeDisposable compositeDisposable, String token) {
        return fetchUserInfo(compositeDisposable, token);
    }

    public DataStatus<UserInfo> getUserInfo(CompositeDisposable compositeDisposable, String token) {
        return fetchUserInfo(compositeDisposable, token);
    }

    public DataStatus<UserInfo> fetchUser(CompositeDisposable compositeDisposable, String token) {
        return fetchUserInfo(compositeDisposable, token);
    }

    public DataStatus<UserInfo> updateUser(CompositeDisposable compositeDisposable, Map<String, String> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserInfo> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.updateUser(params)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                updated -> onUserEdited(status, params),
                                e -> onError(status, e)));

        return new DataStatus.Builder<UserInfo>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    public DataStatus<UserInfo> uploadAvatar(CompositeDisposable compositeDisposable, Map<String, RequestBody> params) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<UserInfo> data = new MutableLiveData<>();

        status.postValue(OperationResult.running);
        compositeDisposable.add(
                apiService.uploadAvatar(params)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                updated -> onUserUpdated(status, updated),
                                e -> onError(status, e)));

        return new DataStatus.Builder<UserInfo>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    // the cached user takes the nickname and e-mail the server accepted
    private void onUserEdited(MutableLiveData<OperationResult> status, Map<String, String> params) throws Exception {
        UserInfo user = userInfoDao.get().blockingGet();
        user.setNickname(params.get("nickname"));
        user.setEmail(params.get("email"));
        userInfoDao.insert(user);
        status.postValue(OperationResult.success);
    }

    // the cached user takes the avatar the server stored
    private void onUserUpdated(MutableLiveData<OperationResult> status, UserUpdated updated) throws Exception {
        UserInfo user = userInfoDao.get().blockingGet();
        user.setAvatar(updated.getAvatar());
        userInfoDao.insert(user);
        status.postValue(OperationResult.success);
    }

    private static void onError(MutableLiveData<OperationResult> status, Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }

    // the cached user, as the DAO keeps it
    public LiveData<UserInfo> getUserInfo() {
        return userInfoDao.getLive();
    }

    public LiveData<UserInfo> getUser() {
        return userInfoDao.getLive();
    }

    public LiveData<UserInfo> loadCurrentUser() {
        return userInfoDao.getLive();
    }

    public LiveData<UserInfo> loadUserInfo() {
        return userInfoDao.getLive();
    }
}
