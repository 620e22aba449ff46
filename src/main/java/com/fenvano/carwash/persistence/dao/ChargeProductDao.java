/*
 * Declares batch insert, a one-shot read of all rows, and removal of every stored charge product.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.ChargeProductItem;

import java.util.List;

public interface ChargeProductDao {
    void insertAll(List<ChargeProductItem> products);

    io.reactivex.Single<List<ChargeProductItem>> findAll();

    void deleteAll();
}
