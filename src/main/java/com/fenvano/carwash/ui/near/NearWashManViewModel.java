/*
 * Loads workers around a position from WasherRepository and publishes both the result and the load
 * status as LiveData for NearWashManActivity. Each load posts RUNNING, then either SUCCESS with
 * the list or a failed status carrying the error message. The subscription is held in disposable,
 * on which a() is called in onCleared.
 */
package com.fenvano.carwash.ui.near;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.b.b_2;
import b.a.d.f_2;
import b.a.d.g;

import com.amap.api.maps.model.LatLng;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.WasherRepository;

import java.util.List;

import javax.inject.Inject;

public class NearWashManViewModel extends ViewModel {
    private final WasherRepository repository;
    private final b_2 disposable = new b_2();

    protected final MutableLiveData<List<WashMan>> washManList = new MutableLiveData<>();

    protected final MutableLiveData<OperationResult> networkState = new MutableLiveData<>();

    @Inject
    public NearWashManViewModel(WasherRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.a();
    }

    /**
     * A null position returns before any status is posted, so the UI stays in its initial state.
     */
    protected void getNearWashManList(LatLng currentPosition) {
        if (currentPosition == null) {
           return;
        }

        networkState.postValue(OperationResult.running);
        disposable.a(repository.findWashersAround(currentPosition.latitude,
                currentPosition.longitude)
                .b(b.a.j.a_2.b())
                .a((g<List<WashMan>, List>) washers -> {
                    // Stamps the requested position on every washer so the adapter can measure
                    // each washer's distance from it.
                    for (WashMan washer : washers) {
                        washer.setGaragePosition(currentPosition);
                    }
                    return washers;
                })
                .a((f_2<List>) washers -> {
                    // The status is posted before the list. postValue lets both calls run off the
                    // main thread.
                    networkState.postValue(OperationResult.success);
                    washManList.postValue(washers);
                }, (f_2<Throwable>) r -> {
                    r.printStackTrace();
                    // Only the message reaches the UI; the stack trace is printed.
                    networkState.postValue(OperationResult.failed(r.getMessage()));
                }));
    }
}
