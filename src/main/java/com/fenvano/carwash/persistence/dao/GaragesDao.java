/*
 * Declares Product storage operations: single or bulk insert, delete all, a one-shot list read,
 * and a Flowable list stream.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.Product;

import java.util.List;

import io.reactivex.Flowable;

@SuppressWarnings("WeakerAccess,unused")
public interface GaragesDao {
  void insert(Product garage);

  void insertAll(List<Product> garages);

  void deleteAll();

  List<Product> getAll();

  Flowable<List<Product>> loadAll();
}
