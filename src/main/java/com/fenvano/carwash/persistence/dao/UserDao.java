/*
 * Declares a single RxJava lookup of one user entity by id.
 */
package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.UserEntity;

@Deprecated
public interface UserDao {

    io.reactivex.Single<UserEntity> getById(int id);
}
