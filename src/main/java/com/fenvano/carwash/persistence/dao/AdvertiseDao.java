/*
 * Declares inserts, a delete and a Flowable read for Advertise records grouped by an account type
 * id.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.Advertise;

import java.util.List;

import io.reactivex.Flowable;

public interface AdvertiseDao {

    void insert(Advertise advertise);

    void insertAll(List<Advertise> advertiseList);

    void deleteByType(int accountTypeId);

    Flowable<List<Advertise>> getByType(int accountTypeId);
}
