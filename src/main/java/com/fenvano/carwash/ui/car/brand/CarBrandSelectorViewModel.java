/*
 * Supplies the car brand screen with brand data from GarageRepository. Each method wraps one
 * repository call so that the work subscribes on the RxJava io scheduler and results arrive on the
 * Android main thread.
 */
package com.fenvano.carwash.ui.car.brand;

import android.arch.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.persistence.entity.CarBrandEntity;
import com.fenvano.carwash.repository.GarageRepository;

import java.util.List;

import javax.inject.Inject;

public class CarBrandSelectorViewModel extends ViewModel {

    private final GarageRepository carRepository;

    @Inject
    public CarBrandSelectorViewModel(GarageRepository carRepository) {
        this.carRepository = carRepository;
    }

    Single<List<CarBrandEntity>> loadAllCarBrands() {
        return carRepository.getCarBrands().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads getAllCarBrands from the repository, while loadAllCarBrands above reads getCarBrands.
     */
    Single<List<CarBrandEntity>> loadHotCarBrands() {
        return carRepository.getAllCarBrands().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a Flowable of Resource wrappers from refreshCarBrands, so one refresh can emit more
     * than once.
     */
    Flowable<Resource<List<CarBrandEntity>>> fetchAllCarBrands() {
        return carRepository.refreshCarBrands().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the search text through unchanged; any handling of empty or null text is left to
     * searchCarBrands.
     */
    Flowable<List<CarBrandEntity>> loadAllCarBrandsBySearch(String search) {
        return carRepository.searchCarBrands(search).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
