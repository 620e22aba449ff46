/*
 * Reads CarQueryType rows through Room. findAll returns a Single that, on each subscription, runs
 * an unfiltered SELECT and copies every row into a new CarQueryType through its setters. The
 * constructor also builds an insertion adapter and a delete statement for the same table. The
 * adapter binds id, name, code, createTime and alterTime in that order. All of them share the one
 * RoomDatabase passed in.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.CarQueryType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CarQueryTypeDaoImpl implements CarQueryTypeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CarQueryType> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public CarQueryTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CarQueryType>(database) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key or unique column is replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `CarQueryType`(`id`,`name`,`code`,`createTime`,`alterTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarQueryType value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, while both time fields are always bound as longs.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getAlterTime());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM CarQueryType";
      }
    };
  }

  @Override
  public io.reactivex.Single<List<CarQueryType>> findAll() {
    // The count is zero because the SQL has no placeholders. Without ORDER BY, rows come back in
    // no guaranteed order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CarQueryType", 0);
    return io.reactivex.Single.fromCallable(new Callable<List<CarQueryType>>() {
      @Override
      public List<CarQueryType> call() throws Exception {
        final Cursor _cursor = database.query(statement);
        try {
          // Each lookup throws if the table lacks that column, before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          // An empty table gives an empty list, so the Single succeeds with no items instead of
          // producing null.
          final List<CarQueryType> _result = new ArrayList<CarQueryType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarQueryType _item;
            _item = new CarQueryType();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setCode(_cursor.getString(_cursorIndexOfCode));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setAlterTime(_cursor.getLong(_cursorIndexOfAlterTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes in finally even if a column lookup or setter throws.
          _cursor.close();
        }
      }

      // Released only when finalized because each subscription re-runs the same query.
      protected void finalize() {
        statement.release();
      }
    });
  }
}
