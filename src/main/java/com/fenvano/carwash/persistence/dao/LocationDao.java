/*
 * Room DAO contract for Location rows: insert overwrites a conflicting row, and getById streams
 * the row with the given id as a Flowable.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fenvano.carwash.persistence.entity.LocationEntity;

import io.reactivex.Flowable;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface LocationDao {
    @Insert(onConflict = REPLACE)
    void insert(LocationEntity entity);

    @Query("SELECT * FROM Location where id = :id")
    Flowable<LocationEntity> getById(long id);
}
