/*
 * Wraps the repository's three model streams so that each one runs its work on the io scheduler
 * and delivers results on the Android main thread, where the activity updates views.
 * loadAllCarModels emits one list, fetchAllCarEntity emits resources carrying a status, and
 * loadAllCarModelsBySearch emits lists matching the search text within one brand.
 */
package com.fenvano.carwash.ui.car.model;

import android.arch.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.persistence.entity.CarModelEntity;
import com.fenvano.carwash.repository.GarageRepository;

import java.util.List;

import javax.inject.Inject;

public class CarModelSelectorViewModel extends ViewModel {

    private final GarageRepository carRepository;

    @Inject
    public CarModelSelectorViewModel(GarageRepository carRepository) {
        this.carRepository = carRepository;
    }

    Single<List<CarModelEntity>> loadAllCarModels(long brandId) {
        return carRepository.loadCarModels(brandId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Flowable can keep emitting, so the subscriber must dispose it; the activity does this
     * through its CompositeDisposable.
     */
    Flowable<Resource<List<CarModelEntity>>> fetchAllCarEntity(long brandId) {
        return carRepository.fetchCarModels(brandId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<List<CarModelEntity>> loadAllCarModelsBySearch(long brandId, String search) {
        return carRepository.searchCarModels(brandId, search).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
