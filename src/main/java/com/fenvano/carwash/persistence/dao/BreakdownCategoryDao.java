/*
 * Declares a batch insert, a one-shot read of all rows, and a clear operation for breakdown
 * categories.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.BreakdownCategory;

import java.util.List;

public interface BreakdownCategoryDao {
    void insertAll(List<BreakdownCategory> list);

    io.reactivex.Single<List<BreakdownCategory>> getAll();

    void clear();
}
