/*
 * Persists HomeTabs rows through Room. The constructor prepares an insert-or-replace statement and
 * a delete-all statement against the given database. insertAll and deleteAll run them
 * synchronously inside a transaction on the calling thread. getAll only prepares a query and
 * returns a Single that runs it and maps each row to a TabItem on subscription. The insert column
 * order, the bind positions and the column names read in getAll must stay in step.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TabItemDaoImpl implements TabItemDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TabItem> __insertionAdapter;
    private final SharedSQLiteStatement __deleteAdapter;

    public TabItemDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Compiles the insert SQL once and binds each TabItem into it; with OR REPLACE, a row that
        // clashes with an existing key is replaced instead of aborting the batch.
        this.__insertionAdapter = new EntityInsertionAdapter<TabItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HomeTabs`(`id`,`iconNormal`,`iconSelected`,`textColorNormal`,`textColorSelected`,`title`,`tabBackground`,`badge`,`showBadge`,`createTime`,`alterTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, TabItem value) {
                // Bind positions are 1-based and follow the column list above, from id at 1 to
                // alterTime at 11; nullable text fields are bound as SQL NULL.
                stmt.bindLong(1, value.getId());
                if (value.getIconNormal() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIconNormal());
                }
                if (value.getIconSelected() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIconSelected());
                }
                if (value.getTextColorNormal() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTextColorNormal());
                }
                if (value.getTextColorSelected() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTextColorSelected());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getTabBackground() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTabBackground());
                }
                if (value.getBadge() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBadge());
                }
                stmt.bindLong(9, value.getShowBadge());
                stmt.bindLong(10, value.getCreateTime());
                stmt.bindLong(11, value.getAlterTime());
            }
        };
        // Reusable statement that clears the whole table; it takes no arguments, so one compiled
        // instance can be acquired and released repeatedly.
        this.__deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeTabs";
            }
        };
    }

    @Override
    public void insertAll(List<TabItem> items) {
        // One transaction covers the whole list: if any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every insert from this call.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and released only after it ends,
        // in finally, so it is handed back even when the delete throws.
        android.arch.persistence.db.SupportSQLiteStatement stmt = __deleteAdapter.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, and an already empty table is not an error.
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAdapter.release(stmt);
        }

    }

    @Override
    public io.reactivex.Single<List<TabItem>> getAll() {
        // Acquired once per getAll call with zero bound arguments; the same instance is reused by
        // every subscription to the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HomeTabs", 0);
        return io.reactivex.Single.fromCallable(new Callable<List<TabItem>>() {

            @Override
            public List<TabItem> call() throws Exception {
                List<TabItem> listResult;
                // The query runs when the Single is subscribed and on the subscribing thread, not
                // when getAll is called.
                Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are resolved by name once, before the loop; a missing column
                    // throws IllegalArgumentException, which reaches the subscriber as an error.
                    int itemIdColumnIndex = _cursor.getColumnIndexOrThrow("id");
                    int itemIconNormalColumnIndex = _cursor.getColumnIndexOrThrow("iconNormal");
                    int itemIconSelectedColumnIndex = _cursor.getColumnIndexOrThrow("iconSelected");
                    int itemTextColorNormalColumnIndex = _cursor.getColumnIndexOrThrow("textColorNormal");
                    int itemTextColorSelectedColumnIndex = _cursor.getColumnIndexOrThrow("textColorSelected");
                    int itemTitleColumnIndex = _cursor.getColumnIndexOrThrow("title");
                    int itemTabBackgroundColumnIndex = _cursor.getColumnIndexOrThrow("tabBackground");
                    int itemBadgeColumnIndex = _cursor.getColumnIndexOrThrow("badge");
                    int itemShowBadgeColumnIndex = _cursor.getColumnIndexOrThrow("showBadge");
                    int itemCreateTimeColumnIndex = _cursor.getColumnIndexOrThrow("createTime");
                    int itemAlterTimeColumnIndex = _cursor.getColumnIndexOrThrow("alterTime");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null or an error.
                    listResult = new ArrayList<TabItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TabItem item = new TabItem();
                        item.setId(_cursor.getInt(itemIdColumnIndex));
                        item.setIconNormal(_cursor.getString(itemIconNormalColumnIndex));
                        item.setIconSelected(_cursor.getString(itemIconSelectedColumnIndex));
                        item.setTextColorNormal(_cursor.getString(itemTextColorNormalColumnIndex));
                        item.setTextColorSelected(_cursor.getString(itemTextColorSelectedColumnIndex));
                        item.setTitle(_cursor.getString(itemTitleColumnIndex));
                        item.setTabBackground(_cursor.getString(itemTabBackgroundColumnIndex));
                        item.setBadge(_cursor.getString(itemBadgeColumnIndex));
                        item.setShowBadge(_cursor.getInt(itemShowBadgeColumnIndex));
                        item.setCreateTime(_cursor.getLong(itemCreateTimeColumnIndex));
                        item.setAlterTime(_cursor.getLong(itemAlterTimeColumnIndex));
                        listResult.add(item);
                    }
                } finally {
                    // Closed in finally so the cursor is released even if mapping a row throws.
                    _cursor.close();
                }
                return listResult;
            }

            @Override
            protected void finalize() {
                // Returns the query object to Room's pool when this callable is garbage collected,
                // since later subscriptions may still need it.
                _statement.release();
            }
        });
    }

}
