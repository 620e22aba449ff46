/*
 * Declares insert, bulk insert, delete-all, and an RxJava lookup of one Share by type.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.Share;

import io.reactivex.Flowable;

import java.util.List;

public interface ShareDao {
    void insert(Share share);

    void insertAll(List<Share> shares);

    void deleteAll();

    Flowable<Share> findByType(String type);

}
