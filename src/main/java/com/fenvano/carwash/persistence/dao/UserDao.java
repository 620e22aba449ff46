package com.fenvano.carwash.persistence.dao;

import com.fenvano.carwash.persistence.entity.UserEntity;

@Deprecated
public interface UserDao {

    b.a.v<UserEntity> getById(int id);
}
