/*
 * Reads and writes VehicleBreakdown rows in a Room database, grouped by their parentId. insertAll
 * writes a whole list in one transaction with INSERT OR REPLACE, deleteById removes every row
 * whose parentId equals its argument, and getByUserId returns a Single that selects the rows with
 * a given parentId. The insertion adapter and delete statement are built once in the constructor
 * and reused on each call.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.VehicleBreakdown;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class VehicleBreakdownDaoImpl implements VehicleBreakdownDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<VehicleBreakdown> insertAdapter;

  /**
   * Deletes by parentId, not by id, so one call can remove every row under that parent.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public VehicleBreakdownDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<VehicleBreakdown>(database) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list; bind fills indexes 1 to 7 in the same
        // order, with id, parentId and both times always bound as integers.
        return "INSERT OR REPLACE INTO `VehicleBreakdown`(`id`,`name`,`parentId`,`description`,`url`,`createTime`,`alterTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleBreakdown value) {
        stmt.bindLong(1, value.getId());
        // Only name, description and url can be stored as NULL; bindString does not accept null,
        // so null values go through bindNull.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getParentId());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getAlterTime());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleBreakdown where parentId = ?";
        return _query;
      }
    };
  }

  /**
   * All rows go in one transaction: if any insert throws, endTransaction rolls back and none of
   * the list is kept; an empty list commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(List<VehicleBreakdown> vehicleBreakdowns) {
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(vehicleBreakdowns);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The argument is matched against parentId: deleteById(3) removes every row whose parentId is 3,
   * and removes nothing when no such row exists.
   */
  @Override
  public void deleteById(long brandId) {
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.bindLong(1, brandId);
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  /**
   * Single.fromCallable runs the query once per subscription, on whatever thread subscribes, and
   * emits the list, which is empty when no row has this parentId; it does not re-run on later
   * table changes.
   */
  @Override
  public io.reactivex.Single<List<VehicleBreakdown>> getByUserId(long brandId) {
    final String _sql = "SELECT * FROM VehicleBreakdown where parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here; every subscription reuses this same bound statement, so it is released only
    // when the callable is finalized.
    _statement.bindLong(1, brandId);
    return io.reactivex.Single.fromCallable(new Callable<List<VehicleBreakdown>>() {
      @Override
      public List<VehicleBreakdown> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final List<VehicleBreakdown> _result = new ArrayList<VehicleBreakdown>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleBreakdown _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item = new VehicleBreakdown();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setParentId(_tmpParentId);
            _item.setDescription(_tmpDescription);
            _item.setUrl(_tmpUrl);
            _item.setCreateTime(_tmpCreateTime);
            _item.setAlterTime(_tmpAlterTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than in call keeps the statement usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
