/*
 * Stores and reads CarModel rows in Room with hand-bound SQL. Each query method acquires a pooled
 * RoomSQLiteQuery, binds its arguments and copies cursor rows column by column into CarModelEntity
 * objects. insert goes through the insertion adapter inside a transaction, so a failed write is
 * rolled back. observeById and observeByBrandAndName re-run their query whenever the CarModel
 * table changes, observeByBrandId runs it once per subscription, and getByBrandId runs it at once
 * on the caller's thread. Pooled queries go back to Room either in a finally block or when the
 * owning callable is finalized.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.CarModelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public class CarModelDaoImpl implements CarModelDao {
  private final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE statement and binds an entity's eight fields in the same order as
   * the column list.
   */
  private final EntityInsertionAdapter<CarModelEntity> insertionAdapter;

  /**
   * Holds a reusable DELETE FROM CarModel statement, which must be acquired and released around
   * each use.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public CarModelDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CarModelEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique column is replaced instead of
        // failing, so inserting the same model twice leaves one row holding the newer values.
        return "INSERT OR REPLACE INTO `CarModel`(`id`,`brandId`,`name`,`pinyin`,`fullname`,`logo`,`createTime`,`washcarPrice`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelEntity value) {
        // Placeholder indexes are 1-based and must follow the column list exactly, so adding a
        // column means shifting every later index.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.brandId);
        // Each nullable string is checked first, so a missing value is stored as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.pinyin == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pinyin);
        }
        if (value.fullname == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fullname);
        }
        if (value.logo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.logo);
        }
        stmt.bindLong(7, value.createTime);
        // washcarPrice is kept as text, so any numeric handling is left to whoever reads it.
        if (value.washcarPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.washcarPrice);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM CarModel";
      }
    };
  }

  @Override
  public void insert(CarModelEntity entity) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<CarModelEntity> observeById(long id) {
    // The second argument to acquire is the placeholder count, here one. LIMIT 1 stops at the
    // first match.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CarModel where id = ? LIMIT 1", 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the callable queries the same id.
    statement.bindLong(_argIndex, id);
    // The table array tells RxRoom what to watch: any write to CarModel re-runs the callable and
    // emits a fresh result.
    return RxRoom.createFlowable(database, new String[]{"CarModel"}, new Callable<CarModelEntity>() {
      @Override
      public CarModelEntity call() throws Exception {
        final Cursor _cursor = database.query(statement);
        try {
          // getColumnIndexOrThrow throws at once if the result lacks a column, rather than reading
          // a wrong index later.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
          final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfWashcarPrice = _cursor.getColumnIndexOrThrow("washcarPrice");
          final CarModelEntity _result;
          // Only the first row is mapped. With no match _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new CarModelEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.brandId = _cursor.getLong(_cursorIndexOfBrandId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            _result.fullname = _cursor.getString(_cursorIndexOfFullname);
            _result.logo = _cursor.getString(_cursorIndexOfLogo);
            _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.washcarPrice = _cursor.getString(_cursorIndexOfWashcarPrice);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The query cannot be released after one run because each table change runs it again.
      // Release therefore waits until this callable is garbage collected.
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public List<CarModelEntity> getByBrandId(long id) {
    // Runs synchronously on the caller's thread. The SQL has no ORDER BY, so row order is not
    // guaranteed.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CarModel where brandId = ?", 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, id);
    final Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
      final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfWashcarPrice = _cursor.getColumnIndexOrThrow("washcarPrice");
      // getCount presizes the list. An unmatched brand gives an empty list, never null.
      final List<CarModelEntity> _result = new ArrayList<CarModelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarModelEntity _item;
        _item = new CarModelEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.brandId = _cursor.getLong(_cursorIndexOfBrandId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
        _item.fullname = _cursor.getString(_cursorIndexOfFullname);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.washcarPrice = _cursor.getString(_cursorIndexOfWashcarPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, which returns the query object to Room's pool.
      statement.release();
    }
  }

  @Override
  public io.reactivex.Single<List<CarModelEntity>> observeByBrandId(long brandId) {
    // ORDER BY pinyin ASC sorts rows alphabetically by that text, for example 'a…' before 'b…'. In
    // SQLite, NULL pinyin values come first in ascending order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CarModel where brandId = ? ORDER BY pinyin ASC", 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, brandId);
    // Single.fromCallable runs the query once per subscription and does not watch the table, so
    // later inserts show up only on a new subscription.
    return io.reactivex.Single.fromCallable(new Callable<List<CarModelEntity>>() {
      @Override
      public List<CarModelEntity> call() throws Exception {
        final Cursor _cursor = database.query(statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
          final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfWashcarPrice = _cursor.getColumnIndexOrThrow("washcarPrice");
          final List<CarModelEntity> _result = new ArrayList<CarModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarModelEntity _item;
            _item = new CarModelEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.brandId = _cursor.getLong(_cursorIndexOfBrandId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            _item.fullname = _cursor.getString(_cursorIndexOfFullname);
            _item.logo = _cursor.getString(_cursorIndexOfLogo);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.washcarPrice = _cursor.getString(_cursorIndexOfWashcarPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization because each new subscription re-runs the same bound query.
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CarModelEntity>> observeByBrandAndName(long brandId, String name) {
    // Three placeholders: brandId, then the same name value for both LIKE tests, so a model
    // matches when either its name or its pinyin fits the pattern.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CarModel where brandId = ? and (name LIKE ? or pinyin LIKE ?)", 3);
    int _argIndex = 1;
    statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    // A null name binds NULL. LIKE NULL is never true, so the whole filter returns no rows.
    if (name == null) {
      statement.bindNull(_argIndex);
    } else {
      // name is used exactly as given, so the caller must add % wildcards. For example, '%x%'
      // matches any name containing x. SQLite LIKE ignores ASCII case by default.
      statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, name);
    }
    // Watches CarModel, so every later write to that table emits a new filtered list.
    return RxRoom.createFlowable(database, new String[]{"CarModel"}, new Callable<List<CarModelEntity>>() {
      @Override
      public List<CarModelEntity> call() throws Exception {
        final Cursor _cursor = database.query(statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
          final int _cursorIndexOfFullname = _cursor.getColumnIndexOrThrow("fullname");
          final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfWashcarPrice = _cursor.getColumnIndexOrThrow("washcarPrice");
          final List<CarModelEntity> _result = new ArrayList<CarModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarModelEntity _item;
            _item = new CarModelEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.brandId = _cursor.getLong(_cursorIndexOfBrandId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
            _item.fullname = _cursor.getString(_cursorIndexOfFullname);
            _item.logo = _cursor.getString(_cursorIndexOfLogo);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.washcarPrice = _cursor.getString(_cursorIndexOfWashcarPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        statement.release();
      }
    });
  }
}
