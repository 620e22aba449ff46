package com.fenvano.carwash.ui.car.model;

import android.arch.lifecycle.ViewModel;

import b.a.a.b.a_2;
import b.a.f_2;
import b.a.v;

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

    v<List<CarModelEntity>> loadAllCarModels(long brandId) {
        return carRepository.loadCarModels(brandId).b(b.a.j.a_2.b()).a(a_2.a());
    }

    f_2<Resource<List<CarModelEntity>>> fetchAllCarEntity(long brandId) {
        return carRepository.fetchCarModels(brandId).b(b.a.j.a_2.b()).a(a_2.a());
    }

    f_2<List<CarModelEntity>> loadAllCarModelsBySearch(long brandId, String search) {
        return carRepository.searchCarModels(brandId, search).b(b.a.j.a_2.b())
                .a(a_2.a());
    }
}
