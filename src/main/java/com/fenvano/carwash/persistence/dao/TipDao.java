/*
 * Declares bulk insert, full delete and RxJava Single read-all operations for Tip rows.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.Tip;

import java.util.List;

public interface TipDao {

    void insertAll(List<Tip> tips);

    void deleteAll();

    io.reactivex.Single<List<Tip>> getAll();
}
