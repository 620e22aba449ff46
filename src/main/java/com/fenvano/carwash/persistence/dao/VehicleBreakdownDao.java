/*
 * Declares bulk insert, delete-by-id and per-user lookup operations for VehicleBreakdown records,
 * with reads returned as an RxJava Single.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.VehicleBreakdown;

import java.util.List;

import io.reactivex.Single;

public interface VehicleBreakdownDao {

    void insertAll(List<VehicleBreakdown> breakdowns);

    void deleteById(long id);

    Single<List<VehicleBreakdown>> getByUserId(long userId);
}
