/*
 * Room DAO contract for the Garage table, covering observable queries, a replacing insert, deletes
 * and updates of the isDefault flag. Because resetDefaults writes every row, a caller that wants a
 * single default must call it before setDefault.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.fenvano.carwash.persistence.entity.GarageEntity;

import java.util.List;

import io.reactivex.Flowable;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface GarageDao3 {
    /**
     * Default cars come first, then newer createTime within each group.
     */
    @Query("SELECT * FROM Garage ORDER BY isDefault DESC, createTime DESC")
    Flowable<List<GarageEntity>> getAll();

    @Query("SELECT * FROM Garage where carId = :carId")
    Flowable<GarageEntity> getById(long carId);

    @Insert(onConflict = REPLACE)
    void insert(GarageEntity entity);

    @Query("DELETE FROM Garage")
    void deleteAll();

    @Query("DELETE FROM Garage where carId = :id")
    void deleteById(long id);

    @Query("UPDATE Garage SET isDefault = :isDefault")
    void resetDefaults(int isDefault);

    @Query("UPDATE Garage SET isDefault = :isDefault where carId = :id")
    void setDefault(long id, int isDefault);
}
