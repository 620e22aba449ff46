package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface CityDao {
  void insert(CityEntity city);

  Flowable<CityEntity> findById(int id);

  b.a.v<List<CityEntity>> findAll();

  Flowable<List<CityEntity>> search(String name);
}
