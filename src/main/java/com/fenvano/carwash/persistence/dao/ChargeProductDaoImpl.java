/*
 * Persists and reads ChargeProducts rows through Room. insertAll writes a whole list with one
 * prepared INSERT OR REPLACE inside a single transaction, deleteAll empties the table with a
 * pooled shared DELETE, and findAll returns a Single that reads every row into new
 * ChargeProductItem objects when subscribed. deleteAll and insertAll each commit their own
 * transaction, so calling one after the other is not atomic as a pair.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.ChargeProductItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChargeProductDaoImpl implements ChargeProductDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ChargeProductItem> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public ChargeProductDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChargeProductItem>(database) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order. A row that conflicts on a key or unique column is
        // replaced.
        return "INSERT OR REPLACE INTO `ChargeProducts`(`id`,`title`,`description`,`money`,`giveMoney`,`rate`,`createTime`,`alterTime`,`img`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChargeProductItem value) {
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
        // money, giveMoney and rate are bound as doubles. findAll reads money and giveMoney back
        // with getDouble and rate with getFloat.
        stmt.bindDouble(4, value.getMoney());
        stmt.bindDouble(5, value.getGiveMoney());
        stmt.bindDouble(6, value.getRate());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getAlterTime());
        if (value.getImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImg());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChargeProducts";
      }
    };
  }

  @Override
  public void insertAll(List<ChargeProductItem> products) {
    // One transaction covers the whole list, so if any row fails, endTransaction rolls back the
    // rows already written. An empty list commits nothing.
    database.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element in list order, so when two
      // items share a key, the later one wins.
      insertionAdapter.insert(products);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction so that finally can release it even if the
    // delete throws.
    final SupportSQLiteStatement stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction, so the shared statement is handed back only once the
      // transaction is closed.
      deleteAdapter.release(stmt);
    }
  }

  @Override
  public io.reactivex.Single<List<ChargeProductItem>> findAll() {
    // No placeholders, so the argument count is zero. Rows come back in no guaranteed order.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ChargeProducts", 0);
    return io.reactivex.Single.fromCallable(new Callable<List<ChargeProductItem>>() {
      @Override
      public List<ChargeProductItem> call() throws Exception {
        final Cursor _cursor = database.query(statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfGiveMoney = _cursor.getColumnIndexOrThrow("giveMoney");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final int _cursorIndexOfImg = _cursor.getColumnIndexOrThrow("img");
          // An empty table gives an empty list rather than null, so the Single still succeeds.
          final List<ChargeProductItem> _result = new ArrayList<ChargeProductItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChargeProductItem _item;
            _item = new ChargeProductItem();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
            _item.setGiveMoney(_cursor.getDouble(_cursorIndexOfGiveMoney));
            _item.setRate(_cursor.getFloat(_cursorIndexOfRate));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setAlterTime(_cursor.getLong(_cursorIndexOfAlterTime));
            _item.setImg(_cursor.getString(_cursorIndexOfImg));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even if mapping a row throws.
          _cursor.close();
        }
      }

      // Released at finalization because every subscription re-runs the same query.
      protected void finalize() {
        statement.release();
      }
    });
  }
}
