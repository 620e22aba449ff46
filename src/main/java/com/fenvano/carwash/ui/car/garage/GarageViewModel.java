/*
 * Wraps GarageRepository for GarageFragment so the fragment can subscribe to its streams directly.
 * Reads and deletes run on the io scheduler, and every method except setGarageDefault delivers on
 * the main thread. fetchGarageList and deleteGarageById replace errors with an error Resource, so
 * subscribers check the status instead of handling an error signal.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.ViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.util.ErrorUtils;

import java.util.List;

import javax.inject.Inject;

public class GarageViewModel extends ViewModel {

    private final GarageRepository carRepository;

    @Inject
    public GarageViewModel(GarageRepository carRepository) {
        this.carRepository = carRepository;
    }

    Flowable<List<GarageEntity>> loadAllGarage() {
        return carRepository.getAllGarages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returned untouched, so its threading and errors are whatever the repository's stream gives.
     */
    Flowable<Resource<Empty>> setGarageDefault(long oldId) {
        return carRepository.setDefaultGarage(oldId);
    }

    Flowable<Resource<List<GarageEntity>>> fetchGarageList() {
        // Uses the raw exception message, unlike deleteGarageById, and sets no subscribeOn, so the
        // repository decides where the refresh runs.
        return carRepository.refreshGarages()
                .onErrorReturn(err -> Resource.error(err.getMessage(), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<Resource> deleteGarageById(long id) {
        return carRepository.deleteGarage(id)
                .onErrorReturn(err -> Resource.error(ErrorUtils.getMessage(err), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
