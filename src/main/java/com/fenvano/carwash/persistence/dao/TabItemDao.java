/*
 * Declares reading all TabItem records as an RxJava Single, plus bulk insert and delete-all.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.TabItem;

import io.reactivex.Single;

import java.util.List;

public interface TabItemDao {
    Single<List<TabItem>> getAll();

    void insertAll(List<TabItem> tabItems);

    void deleteAll();

}
