/*
 * Declares a one-shot read of every stored CarQueryType row.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.CarQueryType;

import java.util.List;

public interface CarQueryTypeDao {
    io.reactivex.Single<List<CarQueryType>> findAll();
}
