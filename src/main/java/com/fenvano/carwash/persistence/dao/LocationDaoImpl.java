/*
 * Stores and reads map positions in the Location table through Room. The constructor builds an
 * insertion adapter whose bind step copies a LocationEntity into the seven placeholders of an
 * insert-or-replace statement, and insert runs that adapter inside a transaction. getById binds
 * the id into a pooled query and wraps the read in an RxRoom Flowable that watches the Location
 * table. Each time that Flowable runs the callable, it maps at most one cursor row back to an
 * entity.
 */
package com.fenvano.carwash.persistence.dao;

import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.LocationEntity;

import java.util.concurrent.Callable;

public class LocationDaoImpl implements LocationDao {
    /**
     * Shared by the insertion adapter, the delete statement and every query callable; it supplies
     * the transactions and cursors they use.
     */
    private final android.arch.persistence.room.RoomDatabase database;

    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    public LocationDaoImpl(final android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new android.arch.persistence.room.EntityInsertionAdapter<LocationEntity>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, LocationEntity entity) {
                // Placeholder positions 1 to 7 follow the column list in createQuery, so
                // reordering only one side would put values into the wrong columns.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.updateTime);
                statement.bindDouble(3, entity.latitude);
                statement.bindDouble(4, entity.longitude);
                // Nullable text columns get an explicit NULL, so bindString is only ever given
                // non-null values.
                if (entity.address == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.address);
                }
                if (entity.city == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.city);
                }
                statement.bindDouble(7, entity.zoom);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a unique constraint
                // replaces it instead of making the insert fail.
                return "INSERT OR REPLACE INTO `Location`(`id`,`updateTime`,`latitude`,`longitude`,`address`,`city`,`zoom`) VALUES (?,?,?,?,?,?,?)";
            }
        };

        this.deleteStatement = new android.arch.persistence.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Location";
                return query;
            }
        };
    }

    @Override
    public void insert(final LocationEntity entity) {
        // 在事务中插入
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            // If the adapter throws, this line is skipped and endTransaction rolls the insert
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Flowable<LocationEntity> getById(long id) {
        // The second argument declares one bind slot, matching the single question mark in the
        // SQL.
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire("SELECT * FROM Location where id = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room runs the callable again whenever the Location table is reported as changed, so
        // subscribers receive updated rows without calling getById again.
        return android.arch.persistence.room.RxRoom.createFlowable(this.database, new String[]{"Location"}, new Callable<LocationEntity>() {
            @Override
            public LocationEntity call() throws Exception {
                final Cursor _cursor = LocationDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfZoom = _cursor.getColumnIndexOrThrow("zoom");
                    final LocationEntity _result;
                    // Because of LIMIT 1 the cursor holds zero or one row; with zero rows the
                    // callable returns null instead of throwing.
                    if (_cursor.moveToFirst()) {
                        _result = new LocationEntity();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _result.address = _cursor.getString(_cursorIndexOfAddress);
                        _result.city = _cursor.getString(_cursorIndexOfCity);
                        _result.zoom = _cursor.getFloat(_cursorIndexOfZoom);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when getColumnIndexOrThrow
                    // throws because a column is absent.
                    _cursor.close();
                }
            }

            // The pooled query must stay bound for as long as the callable lives, because each
            // Flowable re-run reuses it; it is handed back only when the callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                // 释放查询语句
                _statement.release();
            }
        });
    }

    private final android.arch.persistence.room.SharedSQLiteStatement deleteStatement;
}
