/*
 * Declares Garage storage: reading all rows as an RxJava Flowable or as LiveData, inserting one or
 * many, and deleting by id or all.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.LiveData;

import com.fenvano.carwash.bean.Garage;

import java.util.List;

public interface GarageDao {

    io.reactivex.Flowable<List<Garage>> getAll();

    LiveData<List<Garage>> observeAll();

    void insert(Garage garage);

    void insertAll(List<Garage> garageList);

    void deleteById(long id);

    void deleteAll();
}
