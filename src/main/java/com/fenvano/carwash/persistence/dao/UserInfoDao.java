/*
 * Declares insert, clear and single-record read operations for UserInfo, returning an RxJava
 * Single or LiveData.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.LiveData;

import com.fenvano.carwash.bean.UserInfo;

import io.reactivex.Single;

public interface UserInfoDao {

    void insert(UserInfo userInfo);

    void deleteAll();

    Single<UserInfo> get();

    LiveData<UserInfo> getLive();
}
