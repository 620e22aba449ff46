/*
 * Room DAO contract whose sole operation deletes Coupon rows with userId 0.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

@Dao
public interface CouponDao {
    @Query("DELETE FROM Coupon where userId = 0")
    void deleteUnowned();
}
