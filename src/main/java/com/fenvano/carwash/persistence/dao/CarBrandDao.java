package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.CarBrandEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface CarBrandDao {

    void insert(CarBrandEntity carBrand);

    List<CarBrandEntity> getById(long id);

    b.a.v<List<CarBrandEntity>> getAllOrderedByPinyin();

    b.a.v<List<CarBrandEntity>> getHotBrands();

    Flowable<List<CarBrandEntity>> searchByName(String name);

}
