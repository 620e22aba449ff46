/*
 * Stores and reads City rows through Room's lower-level API. The constructor builds a reusable
 * insert adapter and a shared delete statement over the given database, insert writes one row
 * inside a transaction, and three queries map cursor rows into CityEntity objects. findById and
 * search return Flowables that rerun their query each time the City table is invalidated, while
 * findAll returns a Single that reads once per subscription. Each query binds its arguments once,
 * when the method is called, and every later run reuses that pooled statement until its Callable
 * is garbage collected.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

@SuppressWarnings("all")
public class CityDaoImpl implements CityDao {
    /**
     * Database that every statement, cursor and transaction below runs against.
     */
    private final RoomDatabase database;

    /**
     * Compiled INSERT OR REPLACE for City, so a row whose key conflicts with an existing one
     * replaces it instead of failing.
     */
    private final EntityInsertionAdapter<CityEntity> insertionAdapter;

    /**
     * Shared statement that removes every City row; acquire and release let one compiled statement
     * be reused.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public CityDaoImpl(RoomDatabase database) {
        this.database = database;
        // The placeholder order in createQuery fixes the bind indexes below: 1 id, 2 name, 3
        // pinyin, 4 zip.
        this.insertionAdapter = new EntityInsertionAdapter<CityEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `City`(`id`,`name`,`pinyin`,`zip`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityEntity entity) {
                stmt.bindLong(1, entity.id);
                // Null String fields are bound explicitly as SQL NULL, so a missing name, pinyin
                // or zip is stored as NULL rather than as text.
                if (entity.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.name);
                }
                if (entity.pinyin == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.pinyin);
                }
                if (entity.zip == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.zip);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM City";
                return query;
            }
        };
    }

    @Override
    public void insert(CityEntity cityEntity) {
        // The single insert runs in its own transaction; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(cityEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<CityEntity> findById(int id) {
        final String _sql = "SELECT * FROM City where id = ?";
        // Takes a pooled query with one argument slot; the id is bound now, once, and every rerun
        // of the Callable reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The Flowable reruns call whenever the City table is invalidated, so subscribers receive
        // the row again after each write to City.
        return RxRoom.createFlowable(this.database, new String[]{"City"}, new Callable<CityEntity>() {
            @Override
            public CityEntity call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column positions are looked up by name, so a schema missing any of these
                    // columns throws here before any row is read.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("zip");
                    final CityEntity _result;
                    // Only the first matching row is mapped; with no match, for example
                    // findById(7) on a table without id 7, the Callable returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new CityEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.id = _tmpId;
                        _result.name = _cursor.getString(_cursorIndexOfName);
                        _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _result.zip = _cursor.getString(_cursorIndexOfZip);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws.
                    _cursor.close();
                }
            }

            // The statement is released only when the Callable is garbage collected, because each
            // invalidation calls call again with the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<CityEntity>> findAll() {
        // Ordered by pinyin, so cities come back in the text sort order of that column.
        final String _sql = "SELECT * FROM City ORDER BY pinyin";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Single.fromCallable runs the query once per subscription and does not watch the table,
        // unlike findById and search.
        return Single.fromCallable(new Callable<List<CityEntity>>() {
            @Override
            public List<CityEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("zip");
                    // Presizing to getCount avoids growth while adding; an empty table yields an
                    // empty list, not null.
                    final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CityEntity _item;
                        _item = new CityEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _item.zip = _cursor.getString(_cursorIndexOfZip);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<CityEntity>> search(String key) {
        // The same key fills both placeholders, so a row matches when either name or pinyin
        // matches the pattern. The key is used as given: "bei%" matches values starting with bei,
        // while "bei" without % matches only the whole value bei.
        final String _sql = "SELECT * FROM City where name LIKE ? or pinyin LIKE ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null key binds NULL to both slots; LIKE NULL is never true, so the list comes back
        // empty.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // As in findById, the list is recomputed and emitted again after each change to City.
        return RxRoom.createFlowable(this.database, new String[]{"City"}, new Callable<List<CityEntity>>() {
            @Override
            public List<CityEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("zip");
                    final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CityEntity _item;
                        _item = new CityEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _item.zip = _cursor.getString(_cursorIndexOfZip);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Release is left to finalize for the same reason as in findById: the bound statement
            // must outlive every rerun of the query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
