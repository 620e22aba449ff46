/*
 * Fetches one wash user record from the API for a given distance and exposes it as a DataStatus.
 * The request runs on the io scheduler inside the caller's CompositeDisposable. Its handlers post
 * either the inner user item with success, or failed with the exception message.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WashUserRepository {

    private final WashApiService apiService;

    @Inject
    public WashUserRepository(
            WashApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * distance is passed unchanged to getWashUserPositionById; running is posted before the
     * request starts.
     */
    public DataStatus<WashUser.WashUserItem> getWashUserInfo(CompositeDisposable compositeDisposable, int distance) {
        MutableLiveData<OperationResult> status = new MutableLiveData<>();
        MutableLiveData<WashUser.WashUserItem> data = new MutableLiveData<>();
        status.postValue(OperationResult.running);

        compositeDisposable.add(
                apiService.getWashUserPositionById(distance)
                        .subscribeOn(Schedulers.io())
                        .map(SchedulerProvider.responseTransformer())
                        .subscribe(
                                user -> onWashUserLoaded(data, status, user),
                                e -> onWashUserError(status, e)
                        )
        );

        return new DataStatus.Builder<WashUser.WashUserItem>()
                .setStatus(status)
                .setData(data)
                .build();
    }

    /**
     * Only the inner item from getUser is posted, not the WashUser wrapper. If that item is null,
     * null is posted while status still reads success.
     */
    private static void onWashUserLoaded(
            MutableLiveData<WashUser.WashUserItem> data,
            MutableLiveData<OperationResult> status,
            WashUser user) throws Exception {
        data.postValue(user.getUser());
        status.postValue(OperationResult.success);
    }

    /**
     * Data is left untouched, so observers keep any earlier user item.
     */
    private static void onWashUserError(MutableLiveData<OperationResult> status,
                                        Throwable e) throws Exception {
        e.printStackTrace();
        status.postValue(OperationResult.failed(e.getMessage()));
    }
}
