/*
 * Implements CouponDao with hand-built Room statements. The constructor prepares a 22-column
 * insert adapter and two shared delete statements over one database. deleteUnowned runs the userId
 * 0 delete inside a transaction, acquiring its statement for the call and releasing it afterwards
 * so one compiled statement can be reused.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.fenvano.carwash.persistence.entity.CouponEntity;

@SuppressWarnings("all")
public class CouponDaoImpl implements CouponDao {
    private final RoomDatabase database;

    /**
     * Writes a Coupon with INSERT OR REPLACE, so a conflicting existing row is overwritten.
     */
    private final EntityInsertionAdapter<CouponEntity> insertionAdapter;

    /**
     * Holds the delete of rows with userId 0; deleteUnowned is the method that runs it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Deletes all coupons of one userId, which must be bound at index 1 before execution.
     */
    private final SharedSQLiteStatement deleteByUserStatement;

    public CouponDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CouponEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Coupon`(`id`,`userId`,`title`,`name`,`type`,`advertisement`,`conditions`,`money`,`startTime`,`startTimeFormat`,`endTime`,`endTimeFormat`,`createTime`,`alterTime`,`rate`,`idStr`,`description`,`descriptionDetail`,`receive`,`outOfDate`,`useState`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes must follow the column list in createQuery exactly: 1 id, 2 userId,
            // then title through selected up to 22. Shifting one index would store values in the
            // wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, CouponEntity entity) {
                // Numeric fields are bound directly with no null check; only the String fields
                // take the bindNull branch.
                stmt.bindLong(1, entity.id);
                stmt.bindLong(2, entity.userId);
                if (entity.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.title);
                }
                if (entity.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.name);
                }
                if (entity.type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.type);
                }
                if (entity.advertisement == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.advertisement);
                }
                stmt.bindLong(7, entity.conditions);
                // money and rate are bound as doubles, while the four fields at 19 to 22 are bound
                // as longs.
                stmt.bindDouble(8, entity.money);
                stmt.bindLong(9, entity.startTime);
                if (entity.startTimeFormat == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.startTimeFormat);
                }
                stmt.bindLong(11, entity.endTime);
                if (entity.endTimeFormat == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.endTimeFormat);
                }
                stmt.bindLong(13, entity.createTime);
                stmt.bindLong(14, entity.alterTime);
                stmt.bindDouble(15, entity.rate);
                if (entity.idStr == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.idStr);
                }
                if (entity.description == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.description);
                }
                if (entity.descriptionDetail == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.descriptionDetail);
                }
                stmt.bindLong(19, entity.receive);
                stmt.bindLong(20, entity.outOfDate);
                stmt.bindLong(21, entity.useState);
                stmt.bindLong(22, entity.selected);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Coupon where userId = 0";
                return query;
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Coupon where userId = ?";
                return query;
            }
        };
    }

    @Override
    public void deleteUnowned() {
        // The statement is acquired before the transaction starts so that the finally block always
        // has one to release.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected row count is discarded; when no coupon has userId 0, the delete simply
            // changes nothing.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ending the transaction first commits the delete, or rolls it back if
            // executeUpdateDelete threw, and only then is the statement freed for the next call.
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }
}
