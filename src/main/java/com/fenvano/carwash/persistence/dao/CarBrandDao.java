/*
 * Declares car brand storage: an insert, a blocking list lookup by id, one-shot Single reads of
 * all brands or hot brands, and a Flowable name search.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.CarBrandEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface CarBrandDao {

    void insert(CarBrandEntity carBrand);

    List<CarBrandEntity> getById(long id);

    io.reactivex.Single<List<CarBrandEntity>> getAllOrderedByPinyin();

    io.reactivex.Single<List<CarBrandEntity>> getHotBrands();

    Flowable<List<CarBrandEntity>> searchByName(String name);

}
