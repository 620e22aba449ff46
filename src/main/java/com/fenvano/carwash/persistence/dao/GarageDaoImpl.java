/*
 * Implements GarageDao3 against Room's lower-level API. The constructor compiles one INSERT OR
 * REPLACE adapter and four shared write statements over one database. Each write method acquires
 * its statement, binds arguments, executes it inside a transaction and releases it. getAll and
 * getById return Flowables that rerun their query after each invalidation of the Garage table,
 * mapping all 15 columns into GarageEntity. Marking a single default car takes resetDefaults
 * followed by setDefault, since resetDefaults touches every row.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.GarageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

@SuppressWarnings("all")
public class GarageDaoImpl implements GarageDao3 {
    /**
     * Database that owns every statement, cursor and transaction used below.
     */
    private final RoomDatabase database;

    /**
     * INSERT OR REPLACE adapter, so inserting a car whose key already exists overwrites that row
     * instead of failing.
     */
    private final EntityInsertionAdapter<GarageEntity> insertionAdapter;

    /**
     * Clears the whole Garage table; used by deleteAll.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Deletes one car by the carId bound at index 1.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * UPDATE with no WHERE clause, so the value bound at index 1 is written to isDefault on every
     * row.
     */
    private final SharedSQLiteStatement resetDefaultsStatement;

    /**
     * Sets isDefault for one carId; placeholder 1 is the flag and placeholder 2 the carId,
     * following the SQL text.
     */
    private final SharedSQLiteStatement setDefaultStatement;

    public GarageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GarageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Garage`(`carId`,`carNo`,`carTypeName`,`isDefault`,`color`,`type`,`typeName`,`name`,`carModel`,`createTime`,`alterTime`,`picture`,`lastWashTime`,`carIdCode`,`carEngineNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indexes follow the column order in createQuery: 1 carId, 2 carNo, 3 carTypeName, 4
            // isDefault, then color through carEngineNo up to 15. Reordering either side misplaces
            // values.
            @Override
            public void bind(SupportSQLiteStatement stmt, GarageEntity entity) {
                // carId, isDefault, createTime and alterTime are primitives bound directly; every
                // String field goes through a null check and bindNull.
                stmt.bindLong(1, entity.carId);
                if (entity.carNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.carNo);
                }
                if (entity.carTypeName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.carTypeName);
                }
                stmt.bindLong(4, entity.isDefault);
                if (entity.color == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.color);
                }
                if (entity.type == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.type);
                }
                if (entity.typeName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.typeName);
                }
                if (entity.name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.name);
                }
                if (entity.carModel == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.carModel);
                }
                stmt.bindLong(10, entity.createTime);
                stmt.bindLong(11, entity.alterTime);
                if (entity.picture == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.picture);
                }
                // lastWashTime is a String field, so it is bound as text, not as a number like
                // createTime.
                if (entity.lastWashTime == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.lastWashTime);
                }
                if (entity.carIdCode == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.carIdCode);
                }
                if (entity.carEngineNo == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.carEngineNo);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Garage";
                return query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Garage where carId = ?";
                return query;
            }
        };
        this.resetDefaultsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE Garage SET isDefault = ?";
                return query;
            }
        };
        this.setDefaultStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "UPDATE Garage SET isDefault = ? where carId = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(GarageEntity entity) {
        // The one-row insert runs in its own transaction; an exception skips
        // setTransactionSuccessful, so endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction so that the finally block always has
        // one to release.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Removes every row; on an empty table it changes nothing and raises no error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteById(long id) {
        final SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        this.database.beginTransaction();
        try {
            int _argIndex = 1;
            // Binding happens inside the try, so a failure still ends the transaction and releases
            // the statement; an unknown id deletes zero rows.
            stmt.bindLong(_argIndex, id);
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public void resetDefaults(int isDefault) {
        final SupportSQLiteStatement stmt = this.resetDefaultsStatement.acquire();
        this.database.beginTransaction();
        try {
            int _argIndex = 1;
            // The value passed is written to every row, e.g. resetDefaults(0) clears the flag on
            // all cars before setDefault marks one.
            stmt.bindLong(_argIndex, isDefault);
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.resetDefaultsStatement.release(stmt);
        }
    }

    @Override
    public void setDefault(long id, int isDefault) {
        final SupportSQLiteStatement stmt = this.setDefaultStatement.acquire();
        this.database.beginTransaction();
        try {
            // Arguments bind in SQL placeholder order, not parameter order: isDefault goes to 1
            // and id to 2, so setDefault(42, 1) runs UPDATE Garage SET isDefault = 1 where carId =
            // 42.
            int _argIndex = 1;
            stmt.bindLong(_argIndex, isDefault);
            _argIndex = 2;
            stmt.bindLong(_argIndex, id);
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back before the statement is returned to its shared
            // holder for the next caller.
            this.database.endTransaction();
            this.setDefaultStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<GarageEntity>> getAll() {
        final String _sql = "SELECT * FROM Garage ORDER BY isDefault DESC, createTime DESC";
        // The query has no arguments, so the pooled query is acquired with zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Callable reruns each time Garage is invalidated and emits a fresh list. For example,
        // rows A (isDefault 0, createTime 300), B (1, 100) and C (0, 200) come back as B, A, C.
        return RxRoom.createFlowable(this.database, new String[]{"Garage"}, new Callable<List<GarageEntity>>() {
            @Override
            public List<GarageEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // Positions are resolved by name on each run; a missing column throws before
                    // any row is mapped.
                    final int _cursorIndexOfCarId = _cursor.getColumnIndexOrThrow("carId");
                    final int _cursorIndexOfCarNo = _cursor.getColumnIndexOrThrow("carNo");
                    final int _cursorIndexOfCarTypeName = _cursor.getColumnIndexOrThrow("carTypeName");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfCarModel = _cursor.getColumnIndexOrThrow("carModel");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
                    final int _cursorIndexOfLastWashTime = _cursor.getColumnIndexOrThrow("lastWashTime");
                    final int _cursorIndexOfCarIdCode = _cursor.getColumnIndexOrThrow("carIdCode");
                    final int _cursorIndexOfCarEngineNo = _cursor.getColumnIndexOrThrow("carEngineNo");
                    // Presized from getCount; an empty table gives an empty list rather than null.
                    final List<GarageEntity> _result = new ArrayList<GarageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GarageEntity _item;
                        _item = new GarageEntity();
                        final long _tmpCarId;
                        // carId and the two time columns use getLong so their values keep the full
                        // long range; isDefault is read with getInt.
                        _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
                        _item.carId = _tmpCarId;
                        _item.carNo = _cursor.getString(_cursorIndexOfCarNo);
                        _item.carTypeName = _cursor.getString(_cursorIndexOfCarTypeName);
                        final int _tmpIsDefault;
                        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
                        _item.isDefault = _tmpIsDefault;
                        _item.color = _cursor.getString(_cursorIndexOfColor);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.carModel = _cursor.getString(_cursorIndexOfCarModel);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.createTime = _tmpCreateTime;
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.alterTime = _tmpAlterTime;
                        _item.picture = _cursor.getString(_cursorIndexOfPicture);
                        _item.lastWashTime = _cursor.getString(_cursorIndexOfLastWashTime);
                        _item.carIdCode = _cursor.getString(_cursorIndexOfCarIdCode);
                        _item.carEngineNo = _cursor.getString(_cursorIndexOfCarEngineNo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when mapping throws.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the Callable is garbage collected, since
            // every re-query reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<GarageEntity> getById(long carId) {
        final String _sql = "SELECT * FROM Garage where carId = ?";
        // carId is bound once here, and every later rerun of the Callable queries that same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, carId);
        return RxRoom.createFlowable(this.database, new String[]{"Garage"}, new Callable<GarageEntity>() {
            @Override
            public GarageEntity call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfCarId = _cursor.getColumnIndexOrThrow("carId");
                    final int _cursorIndexOfCarNo = _cursor.getColumnIndexOrThrow("carNo");
                    final int _cursorIndexOfCarTypeName = _cursor.getColumnIndexOrThrow("carTypeName");
                    final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfCarModel = _cursor.getColumnIndexOrThrow("carModel");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
                    final int _cursorIndexOfLastWashTime = _cursor.getColumnIndexOrThrow("lastWashTime");
                    final int _cursorIndexOfCarIdCode = _cursor.getColumnIndexOrThrow("carIdCode");
                    final int _cursorIndexOfCarEngineNo = _cursor.getColumnIndexOrThrow("carEngineNo");
                    final GarageEntity _result;
                    // Only the first matching row is mapped; if no car has this carId, the
                    // Callable returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new GarageEntity();
                        final long _tmpCarId;
                        _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
                        _result.carId = _tmpCarId;
                        _result.carNo = _cursor.getString(_cursorIndexOfCarNo);
                        _result.carTypeName = _cursor.getString(_cursorIndexOfCarTypeName);
                        final int _tmpIsDefault;
                        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
                        _result.isDefault = _tmpIsDefault;
                        _result.color = _cursor.getString(_cursorIndexOfColor);
                        _result.type = _cursor.getString(_cursorIndexOfType);
                        _result.typeName = _cursor.getString(_cursorIndexOfTypeName);
                        _result.name = _cursor.getString(_cursorIndexOfName);
                        _result.carModel = _cursor.getString(_cursorIndexOfCarModel);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result.createTime = _tmpCreateTime;
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _result.alterTime = _tmpAlterTime;
                        _result.picture = _cursor.getString(_cursorIndexOfPicture);
                        _result.lastWashTime = _cursor.getString(_cursorIndexOfLastWashTime);
                        _result.carIdCode = _cursor.getString(_cursorIndexOfCarIdCode);
                        _result.carEngineNo = _cursor.getString(_cursorIndexOfCarEngineNo);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same release rule as in getAll: the bound statement must outlive each rerun.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
