/*
 * Declares storage and lookup for price entities: inserts, full and type-filtered lists as
 * Flowables or plain lists, a lookup by integer id, and deleteAll.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.PriceEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface PriceDao {

    void insert(PriceEntity price);

    List<PriceEntity> getAllPrices();


    Flowable<List<PriceEntity>> getAllPricesFlowable();

    Flowable<List<PriceEntity>> getPricesFlowable();

    Flowable<List<PriceEntity>> getPricesByType(int type);

    PriceEntity getPrice(int id);

    void deleteAll();
}
