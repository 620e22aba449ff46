/*
 * Persists BreakdownCategory rows in the BreakdownCategory table of a RoomDatabase. insertAll
 * writes a batch with INSERT OR REPLACE in one transaction, clear empties the table through a
 * reusable delete statement, and getAll reads every row into new objects. getAll returns a Single
 * that runs its query once per subscription, so later writes are seen only by a new subscription.
 * Bind positions in the insert and column names in the read must match the table.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.BreakdownCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BreakdownCategoryDaoImpl implements BreakdownCategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfBreakdownCategory;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public BreakdownCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds id, name, description, alterTime and createTime to placeholders 1 to 5 in that
        // order; a null name or description becomes SQL NULL because bindString rejects null.
        this.__insertionAdapterOfBreakdownCategory = new EntityInsertionAdapter<BreakdownCategory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BreakdownCategory`(`id`,`name`,`description`,`alterTime`,`createTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BreakdownCategory value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                stmt.bindLong(4, value.getAlterTime());
                stmt.bindLong(5, value.getCreateTime());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BreakdownCategory";
                return _query;
            }
        };
    }

    /**
     * All rows go in under one transaction, so a failure partway leaves none of this batch
     * written; a row that clashes with a stored one on a key replaces it.
     */
    @Override
    public void insertAll(List<BreakdownCategory> list) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfBreakdownCategory.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row. The shared statement is released in finally, after endTransaction, so it
     * can be reused even if the delete throws.
     */
    @Override
    public void clear() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Single<List<BreakdownCategory>> getAll() {
        final String _sql = "SELECT * FROM BreakdownCategory";
        // Zero argument slots, matching a query with no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs at subscription time, not when getAll is called, and once for each
        // subscription.
        return io.reactivex.Single.fromCallable(new Callable<List<BreakdownCategory>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<BreakdownCategory> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    // An empty table yields an empty list; each row becomes a new
                    // BreakdownCategory filled through its setters.
                    final List<BreakdownCategory> _result = new ArrayList<BreakdownCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BreakdownCategory _item;
                        _item = new BreakdownCategory();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.setAlterTime(_tmpAlterTime);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes even if a column lookup throws; that exception then
                    // reaches the Single's subscriber as an error.
                    _cursor.close();
                }
            }
        });
    }
}
