/*
 * Holds the data for the vehicle-life screen. Two MutableLiveData inputs, a carousel position and
 * a partner tag, are each mapped to a repository load. The public streams switch onto the data or
 * status LiveData inside the resulting DataStatus. Setting an input triggers a load, but only
 * while the mapped stream has observers. All loads share one CompositeDisposable, which is
 * disposed when the view model is cleared.
 */
package com.fenvano.carwash.ui.life;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayViewModel;

import java.util.List;

import javax.inject.Inject;

public class VehicleLifeViewModel extends ViewModel {

    private final AdvertiseRepository advertiseRepository;
    private final PayViewModel configRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Integer> carouselPos = new MutableLiveData<>();
    private MutableLiveData<String> partnerTagData = new MutableLiveData<>();
    private LiveData<DataStatus<List<Advertise>>> advertiseRepoResult;
    private LiveData<DataStatus<List<Partner>>> partnerListRepo;

    @Inject
    public VehicleLifeViewModel(AdvertiseRepository advertiseRepository,
                                PayViewModel configRepository) {
        this.advertiseRepository = advertiseRepository;
        this.configRepository = configRepository;
        // The mapped streams are built once here so that every accessor below shares them. The
        // field initialisers have already created the inputs they map.
        this.advertiseRepoResult = getAdvertiseRepoResult();
        this.partnerListRepo = getPartnerListRepo();
    }

    /**
     * Skips duplicates. With position 7 already set, showCarousel(7) returns without a reload,
     * while showCarousel(3) sets 3 and the map calls loadAdvertises with 3.
     */
    void showCarousel(int pos) {
        if (carouselPos.getValue() != null && carouselPos.getValue() == pos)
            return;

        carouselPos.setValue(pos);
    }

    /**
     * There is no duplicate check: any call, even with the same tag, sets the value and so reloads
     * the partners.
     */
    void showPartnerList(String tag) {
        partnerTagData.setValue(tag);
    }

    private LiveData<DataStatus<List<Partner>>> getPartnerListRepo() {
        // The tag only triggers the load; its value is not passed on.
        return Transformations.map(partnerTagData, tag ->
                configRepository.loadPartners(disposable));
    }

    private LiveData<DataStatus<List<Advertise>>> getAdvertiseRepoResult() {
        return Transformations.map(carouselPos, pos ->
                advertiseRepository.loadAdvertises(disposable, pos));
    }

    LiveData<List<Advertise>> advertiseList() {
        // Each call wraps the same mapped result in a new switchMap that follows the data LiveData
        // of the latest DataStatus.
        return
                Transformations.switchMap(advertiseRepoResult, DataStatus::getData);
    }

    LiveData<List<Partner>> partnerList() {
        return
                Transformations.switchMap(partnerListRepo, DataStatus::getData);
    }

    LiveData<OperationResult> partnerNetworkState() {
        return
                Transformations.switchMap(partnerListRepo, DataStatus::getStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any loads still running in the repositories that received this
        // container.
        disposable.dispose();
    }
}
