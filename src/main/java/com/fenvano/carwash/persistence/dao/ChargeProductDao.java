package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.ChargeProductItem;

import java.util.List;

public interface ChargeProductDao {
    void insertAll(List<ChargeProductItem> products);

    b.a.v<List<ChargeProductItem>> findAll();

    void deleteAll();
}
