/*
 * Declares the City queries that Room implements: a replacing insert, an observable lookup by id,
 * a pinyin-sorted one-shot list and a LIKE search.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface CityDao {

    /**
     * A row that conflicts on a key is replaced rather than rejected.
     */
    @Insert(onConflict = REPLACE)
    void insert(CityEntity cityEntity);

    @Query("SELECT * FROM City where id = :id")
    Flowable<CityEntity> findById(int id);

    @Query("SELECT * FROM City ORDER BY pinyin")
    Single<List<CityEntity>> findAll();

    /**
     * Both uses of :key bind the same value, so the caller supplies any % wildcards. A city
     * matches when either its name or its pinyin fits.
     */
    @Query("SELECT * FROM City where name LIKE :key or pinyin LIKE :key ")
    Flowable<List<CityEntity>> search(String key);
}
