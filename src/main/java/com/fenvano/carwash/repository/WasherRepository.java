/*
 * Looks up car washers through WashApiService. One call resolves a washer from an invitation code
 * and publishes it through LiveData. Two others search around a location with a fixed value of
 * 8000. The public search methods take longitude first, but the API calls receive latitude first.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.util.SchedulerProvider;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class WasherRepository {
    private final WashApiService api;

    @Inject
    public WasherRepository(WashApiService api) {
        this.api = api;
    }

    /**
     * Subscribes at once and registers the subscription in the caller's CompositeDisposable. On
     * success it posts the user item inside the response; on error it posts only a failed status
     * with the message.
     */
    public DataStatus<WashUser.WashUserItem> loadUser(CompositeDisposable compositeDisposable,
                                                      String invitionCode) {
        MutableLiveData<OperationResult> statusLiveData = new MutableLiveData<>();
        MutableLiveData<WashUser.WashUserItem> dataLiveData = new MutableLiveData<>();

        statusLiveData.postValue(OperationResult.running);
        compositeDisposable.add(
                api.getWashUserByInvite(invitionCode)
                        .subscribeOn(Schedulers.io())
                        .compose(SchedulerProvider.mainThread())
                        .subscribe(
                                (washUser) -> {
                                    statusLiveData.postValue(OperationResult.success);
                                    dataLiveData.postValue(washUser.getUser());
                                },
                                (e) -> {
                                    e.printStackTrace();
                                    statusLiveData.postValue(OperationResult.failed(e.getMessage()));
                                }
                        )
        );

        DataStatus.Builder<WashUser.WashUserItem> builder = new DataStatus.Builder<>();
        builder.setStatus(statusLiveData);
        builder.setData(dataLiveData);
        return builder.build();
    }

    /**
     * Swaps the argument order for the API, passing lat before lng along with 8000. The stream is
     * composed with SchedulerProvider.mainThread before being converted to an Observable.
     */
    public Observable<List<WashMan>> findNearbyWashers(double lng, double lat) {
        return api.findNearbyWashMen(lat, lng, 8000)
                .compose(SchedulerProvider.mainThread()).toObservable();
    }

    /**
     * Takes the same arguments as findNearbyWashers but sends them to listNearbyWashMen instead.
     */
    public Observable<List<WashMan>> findWashersAround(double lng, double lat) {
        return api.listNearbyWashMen(lat, lng, 8000).
                compose(SchedulerProvider.mainThread()).toObservable();
    }
}
