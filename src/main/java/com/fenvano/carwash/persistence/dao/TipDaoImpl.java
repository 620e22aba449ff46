/*
 * Stores and reads Tip rows with Room. The constructor prepares an insert-or-replace statement and
 * a delete-all statement, and insertAll and deleteAll run them synchronously in a transaction.
 * getAll returns a Single that queries and maps the whole table on subscription. The field order
 * in the insert SQL, the bind positions and the names read in getAll must agree.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.Tip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TipDaoImpl implements TipDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Tip> __insertionAdapter;
    private final SharedSQLiteStatement __deleteAdapter;

    public TipDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds one Tip per execution; OR REPLACE lets a re-inserted key overwrite the old row
        // instead of failing the batch.
        this.__insertionAdapter = new EntityInsertionAdapter<Tip>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Tip`(`id`,`title`,`description`,`money`,`createTime`,`alterTime`,`icon`,`isCustom`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Tip value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                // money is bound as a REAL, so a value such as 12.5 round-trips through getDouble
                // in getAll.
                stmt.bindDouble(4, value.getMoney());
                stmt.bindLong(5, value.getCreateTime());
                stmt.bindLong(6, value.getAlterTime());
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
                // The boolean isCustom is stored as an integer, true as 1 and false as 0, as
                // SQLite has no boolean type.
                stmt.bindLong(8, (long) (value.isCustom() ? 1 : 0));
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Tip";
            }
        };
    }

    @Override
    public void insertAll(List<Tip> tips) {
        // All tips go in under one transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row from this call.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(tips);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

    }

    @Override
    public void deleteAll() {
        // Acquire and release bracket the transaction, and release sits in finally so the shared
        // statement is returned even if the delete fails.
        android.arch.persistence.db.SupportSQLiteStatement stmt = __deleteAdapter.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAdapter.release(stmt);
        }

    }

    @Override
    public io.reactivex.Single<List<Tip>> getAll() {
        // Zero arguments; this one query object serves every subscription of the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Tip", 0);
        return io.reactivex.Single.fromCallable(new Callable<List<Tip>>() {

            @Override
            public List<Tip> call() throws Exception {
                List<Tip> listResult;
                // Executes only when subscribed, on the subscriber's thread.
                Cursor _cursor = __db.query(_statement);
                try {
                    // Indexes are looked up by name once; an absent column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int itemIdColumnIndex = _cursor.getColumnIndexOrThrow("id");
                    int itemTitleColumnIndex = _cursor.getColumnIndexOrThrow("title");
                    int itemDescriptionColumnIndex = _cursor.getColumnIndexOrThrow("description");
                    int itemMoneyColumnIndex = _cursor.getColumnIndexOrThrow("money");
                    int itemCreateTimeColumnIndex = _cursor.getColumnIndexOrThrow("createTime");
                    int itemAlterTimeColumnIndex = _cursor.getColumnIndexOrThrow("alterTime");
                    int itemIconColumnIndex = _cursor.getColumnIndexOrThrow("icon");
                    int itemIsCustomColumnIndex = _cursor.getColumnIndexOrThrow("isCustom");
                    listResult = new ArrayList<Tip>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Tip item = new Tip();
                        item.setId(_cursor.getInt(itemIdColumnIndex));
                        item.setTitle(_cursor.getString(itemTitleColumnIndex));
                        item.setDescription(_cursor.getString(itemDescriptionColumnIndex));
                        item.setMoney(_cursor.getDouble(itemMoneyColumnIndex));
                        item.setCreateTime(_cursor.getLong(itemCreateTimeColumnIndex));
                        item.setAlterTime(_cursor.getLong(itemAlterTimeColumnIndex));
                        item.setIcon(_cursor.getString(itemIconColumnIndex));
                        final int _tmp;
                        // Any non-zero stored value reads back as true: 1 gives true, 0 gives
                        // false.
                        _tmp = _cursor.getInt(itemIsCustomColumnIndex);
                        item.setCustom(_tmp != 0);
                        listResult.add(item);
                    }
                } finally {
                    // Closing in finally frees the cursor on both a normal return and a mapping
                    // error.
                    _cursor.close();
                }
                return listResult;
            }

            @Override
            protected void finalize() {
                // Hands the pooled query back to Room once the callable is garbage collected,
                // rather than after the first run, so later subscriptions can still execute it.
                _statement.release();
            }
        });
    }

}
