package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.bean.TabItem;

import b.a.v;

import java.util.List;

public interface TabItemDao {
    v<List<TabItem>> getAll();

    void insertAll(List<TabItem> tabItems);

    void deleteAll();

}
