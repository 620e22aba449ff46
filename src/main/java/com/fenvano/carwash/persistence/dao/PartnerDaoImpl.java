/*
 * Implements PartnerDao by hand on Room's runtime classes. It maps every Partner property to its
 * own column of the Partner table. The constructor prepares an insert adapter and a shared delete
 * statement once, and insert and deleteAll reuse them inside transactions on the owning database.
 * getPartners wraps a SELECT in a Flowable that Room re-runs whenever the Partner table changes,
 * turning each cursor row into a new Partner. All three operations go through the same database
 * object, so writes made here are what cause the Flowable to emit again.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.Partner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public class PartnerDaoImpl implements PartnerDao {
  /**
   * Every statement and transaction in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused, so the INSERT text is not rebuilt on each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPartner;

  /**
   * A SharedSQLiteStatement holds one compiled DELETE statement for reuse. Each use must pair
   * acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PartnerDaoImpl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPartner = new EntityInsertionAdapter<Partner>(db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a Partner whose key matches an existing row replaces that row
        // instead of failing. The eleven placeholders line up by position with the binds below.
        return "INSERT OR REPLACE INTO `Partner`(`id`,`name`,`description`,`icon`,`type`,`newly`,`opening`,`popular`,`path`,`scheme`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partner value) {
        // Placeholders are numbered from 1 in the column order of the INSERT. The id is always
        // bound as a long and is never null.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString takes no null
        // value.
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
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getNewly() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewly());
        }
        if (value.getOpening() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpening());
        }
        if (value.getPopular() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPopular());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        if (value.getScheme() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScheme());
        }
        // createTime goes in as a primitive long, so a value is always bound even when it was
        // never set.
        stmt.bindLong(11, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Partner";
        return _query;
      }
    };
  }

  @Override
  public void insert(Partner partner) {
    // The transaction makes the insert commit as a unit. Changes to the Partner table then let
    // Room notify observers such as getPartners.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartner.insert(partner);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only in the finally
    // block, after endTransaction, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Partner>> getPartners() {
    // The query takes no arguments, which is why acquire is given a bind count of 0.
    final String _sql = "SELECT * FROM Partner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the Partner table is invalidated, so subscribers receive
    // the full list again after every insert or deleteAll.
    return RxRoom.createFlowable(__db, new String[]{"Partner"}, new Callable<List<Partner>>() {
      @Override
      public List<Partner> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query rather than per row. getColumnIndexOrThrow
          // fails fast if the table lacks a column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfNewly = _cursor.getColumnIndexOrThrow("newly");
          final int _cursorIndexOfOpening = _cursor.getColumnIndexOrThrow("opening");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("popular");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          // The list is sized to the row count up front. An empty table yields an empty list
          // rather than null.
          final List<Partner> _result = new ArrayList<Partner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Partner _item;
            _item = new Partner();
            final int _tmpId;
            // The id column is read with getInt here, though the insert binds it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpNewly;
            _tmpNewly = _cursor.getString(_cursorIndexOfNewly);
            _item.setNewly(_tmpNewly);
            final String _tmpOpening;
            _tmpOpening = _cursor.getString(_cursorIndexOfOpening);
            _item.setOpening(_tmpOpening);
            final String _tmpPopular;
            _tmpPopular = _cursor.getString(_cursorIndexOfPopular);
            _item.setPopular(_tmpPopular);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            _item.setScheme(_tmpScheme);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when reading a row throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, so the same statement
      // stays usable for every re-run of the Flowable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
