/*
 * Stores and reads Advertise rows in the Advertises table of a RoomDatabase. The constructor
 * builds a reusable insert adapter and shared delete statements against that database. The write
 * methods wrap each use in a transaction that commits only when setTransactionSuccessful runs
 * before endTransaction. getByType binds its argument at call time and returns a Flowable that
 * re-runs the query and remaps each cursor row whenever the Advertises table changes. The column
 * order in the insert and the column names in the read must stay in step with the table.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.Advertise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public class AdvertiseDaoImpl implements AdvertiseDao {
    /**
     * Database that owns the statements and transactions used here; the adapter and shared
     * statements below are created against it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfAdvertise;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable delete statement; acquire hands out the compiled statement, and release must follow
     * so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePosition;

    public AdvertiseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a new row that clashes with a stored row on a key or unique
        // constraint deletes the old row instead of failing.
        this.__insertionAdapterOfAdvertise = new EntityInsertionAdapter<Advertise>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Advertises`(`adId`,`context`,`createTime`,`img`,`redirectPath`,`title`,`type`,`url`,`position`,`path`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Advertise to the eleven placeholders in column order, starting at 1.
            // Nullable strings go in as SQL NULL because bindString rejects null, while adId,
            // createTime and position are bound with bindLong without a null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, Advertise value) {
                stmt.bindLong(1, value.getAdId());
                if (value.getContext() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContext());
                }
                stmt.bindLong(3, value.getCreateTime());
                if (value.getImg() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImg());
                }
                if (value.getRedirectPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRedirectPath());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUrl());
                }
                stmt.bindLong(9, value.getPosition());
                if (value.getPath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPath());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUsername());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Advertises";
                return _query;
            }
        };
        // Deletes every row whose position column equals the bound argument.
        this.__preparedStmtOfDeletePosition = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Advertises where position = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one advertise in its own transaction; if the adapter throws,
     * endTransaction runs without the success flag and the write is rolled back.
     */
    @Override
    public void insert(Advertise advertise) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdvertise.insert(advertise);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction. Either every row is inserted or replaced, or, if
     * any bind or insert throws, none is kept; an empty list writes nothing.
     */
    @Override
    public void insertAll(List<Advertise> advertises) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdvertise.insert(advertises);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all rows whose position equals the argument; deleting zero rows is not an error.
     */
    @Override
    public void deleteByType(int position) {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosition.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, position);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePosition.release(_stmt);
        }
    }

    /**
     * Emits the advertises at the given position, as an empty list when none match, and emits a
     * fresh list after each change to the table.
     */
    @Override
    public Flowable<List<Advertise>> getByType(int position) {
        final String _sql = "SELECT * FROM Advertises where position = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once here, so each re-run of the Flowable queries the same
        // position value.
        _statement.bindLong(_argIndex, position);
        // RxRoom invokes the callable on subscription and again each time Room reports a change to
        // the Advertises table.
        return RxRoom.createFlowable(__db, new String[]{"Advertises"}, new Callable<List<Advertise>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Advertise> call() throws Exception {
                // Column indexes are looked up by name once per run; getColumnIndexOrThrow throws
                // if a column is absent, and the exception propagates out of call.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("adId");
                    final int _cursorIndexOfContext = _cursor.getColumnIndexOrThrow("context");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
                    final int _cursorIndexOfRedirectPath = _cursor.getColumnIndexOrThrow("redirectPath");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
                    // The list is presized to the row count; when no rows match, the result is an
                    // empty list, not null.
                    final List<Advertise> _result = new ArrayList<Advertise>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Advertise _item;
                        _item = new Advertise();
                        final long _tmpAdId;
                        _tmpAdId = _cursor.getLong(_cursorIndexOfAdId);
                        _item.setAdId(_tmpAdId);
                        final String _tmpContext;
                        _tmpContext = _cursor.getString(_cursorIndexOfContext);
                        _item.setContext(_tmpContext);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        _item.setImg(_tmpImg);
                        final String _tmpRedirectPath;
                        _tmpRedirectPath = _cursor.getString(_cursorIndexOfRedirectPath);
                        _item.setRedirectPath(_tmpRedirectPath);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final String _tmpPath;
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        _item.setPath(_tmpPath);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        _item.setUsername(_tmpUsername);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or getter
                    // throws.
                    _cursor.close();
                }
            }
        });
    }
}
