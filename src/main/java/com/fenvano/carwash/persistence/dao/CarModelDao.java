/*
 * Declares car model storage: an insert, blocking and Single list lookups by brand id, and
 * Flowable streams keyed by brand plus name or by model id.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.CarModelEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface CarModelDao {

    void insert(CarModelEntity carModel);

    List<CarModelEntity> getByBrandId(long brandId);

    io.reactivex.Single<List<CarModelEntity>> observeByBrandId(long brandId);

    Flowable<List<CarModelEntity>> observeByBrandAndName(long brandId, String modelName);

    Flowable<CarModelEntity> observeById(long modelId);
}
