package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.CarQueryType;

import java.util.List;

public interface CarQueryTypeDao {
    b.a.v<List<CarQueryType>> findAll();
}
