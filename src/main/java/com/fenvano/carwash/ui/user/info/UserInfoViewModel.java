/*
 * Connects the profile screen to UserRepository. Setting paramsData or mutipartParams triggers a
 * repository call through Transformations.map, and switchMap exposes the status LiveData inside
 * each DataStatus result. The map only runs while something observes the chain. upload prepares
 * the avatar part off the main thread and posts it into mutipartParams. One CompositeDisposable is
 * passed to every repository call and disposed in onCleared.
 */
package com.fenvano.carwash.ui.user.info;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.net.Uri;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.UserRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserInfoViewModel extends ViewModel {

    private final UserRepository userRepository;
    /**
     * Trigger for profile updates: each new map starts one updateUser call while the chain is
     * observed.
     */
    private MutableLiveData<Map<String, String>> paramsData = new MutableLiveData<>();
    /**
     * Trigger for avatar uploads, filled only by upload.
     */
    private MutableLiveData<Map<String, RequestBody>> mutipartParams = new MutableLiveData<>();
    private LiveData<DataStatus<UserInfo>> updateRepoResult;
    private LiveData<DataStatus<UserInfo>> uploadRepoResult;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public UserInfoViewModel(UserRepository userRepository){
        // The repository is set first because the map lambdas built next call it. Both chains are
        // built once, so the state getters always switch over the same sources.
        this.userRepository = userRepository;
        //初始化此LiveData并监听
        updateRepoResult = getUpdateRepoResult();
        uploadRepoResult = getUploadRepoResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    private LiveData<DataStatus<UserInfo>> getUpdateRepoResult() {
        return Transformations.map(paramsData, s -> {
            return userRepository.updateUser(disposable, s);
        });
    }

    private LiveData<DataStatus<UserInfo>> getUploadRepoResult() {
        return Transformations.map(mutipartParams, m -> {
            return userRepository.uploadAvatar(disposable, m);
        });
    }

    LiveData<UserInfo> loadUser() {
        return userRepository.getUser();
    }

    LiveData<OperationResult> alterNetworkState() {
        // Each call returns a new switchMap LiveData over the same update source.
        return Transformations.switchMap(updateRepoResult, DataStatus::getStatus);
    }

    LiveData<OperationResult> uploadNetworkState() {
        return Transformations.switchMap(uploadRepoResult, DataStatus::getStatus);
    }

    void alterUser(Map<String, String> newInfo) {
        paramsData.setValue(newInfo);
    }

    void upload(Uri uri) {

        // Runs on an io thread, which is why the result goes through postValue. The path is taken
        // from the URI's path, which matches the file URIs the crop step produces.
        disposable.add(io.reactivex.Flowable.just(uri)
                .subscribeOn(Schedulers.io())
                .map((Function<Uri, File>) imagePath -> new File(imagePath.getPath()))
                .map((Function<File, Map<String, RequestBody>>) image -> {

                    Map<String, RequestBody> imageBody = new HashMap<>();
                    imageBody.put("avatar\"; filename=\"avatar.jpeg\" ", RequestBody.create(MediaType.parse("image/*"), image));
                    return imageBody;
                }).subscribe((Consumer<Map<String, RequestBody>>) mutipartParams::postValue,
                        (Consumer<Throwable>) Throwable::printStackTrace));

    }
}
