/*
 * Loads workers around a position from WasherRepository and publishes both the result and the load
 * status as LiveData for NearWashManActivity. Each load posts RUNNING, then either SUCCESS with
 * the list or a failed status carrying the error message. The subscription is held in disposable,
 * on which dispose() is called in onCleared.
 */
package com.fenvano.carwash.ui.near;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.WasherRepository;

import java.util.List;

import javax.inject.Inject;

public class NearWashManViewModel extends ViewModel {
    private final WasherRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected final MutableLiveData<List<WashMan>> washManList = new MutableLiveData<>();

    protected final MutableLiveData<OperationResult> networkState = new MutableLiveData<>();

    @Inject
    public NearWashManViewModel(WasherRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    /**
     * A null position returns before any status is posted, so the UI stays in its initial state.
     */
    protected void getNearWashManList(LatLng currentPosition) {
        if (currentPosition == null) {
           return;
        }

        networkState.postValue(OperationResult.running);
        disposable.add(repository.findWashersAround(currentPosition.latitude,
                currentPosition.longitude)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<List<WashMan>, List>) washers -> {
                    // Stamps the requested position on every washer so the adapter can measure
                    // each washer's distance from it.
                    for (WashMan washer : washers) {
                        washer.setGaragePosition(currentPosition);
                    }
                    return washers;
                })
                .subscribe((Consumer<List>) washers -> {
                    // The status is posted before the list. postValue lets both calls run off the
                    // main thread.
                    networkState.postValue(OperationResult.success);
                    washManList.postValue(washers);
                }, (Consumer<Throwable>) r -> {
                    r.printStackTrace();
                    // Only the message reaches the UI; the stack trace is printed.
                    networkState.postValue(OperationResult.failed(r.getMessage()));
                }));
    }
}
