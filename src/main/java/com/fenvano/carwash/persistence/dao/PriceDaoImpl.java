/*
 * Implements PriceDao with Room for the Price table, storing and reading PriceEntity rows. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared DELETE statement, which insert
 * and deleteAll run inside transactions on the one RoomDatabase. Reads come in two kinds. getPrice
 * and getAllPrices query on the calling thread and release their statement at once. The three
 * Flowable methods wrap a query in RxRoom.createFlowable, which re-runs it and emits a new list
 * whenever the Price table changes. Every read maps the thirteen columns to PriceEntity fields the
 * same way the insert adapter binds them.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.PriceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

@SuppressWarnings("unchecked")
public class PriceDaoImpl implements PriceDao {
  /**
   * The database that every statement, transaction and query in this class runs against; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;
  /**
   * Holds the insert SQL and the binding of a PriceEntity's thirteen fields; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPriceEntity;
  /**
   * Reusable compiled DELETE statement; each use must acquire it and then release it, as deleteAll
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Only builds the two statement helpers; no SQL runs until a DAO method is called.
   */
  public PriceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceEntity = new EntityInsertionAdapter<PriceEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns and thirteen placeholders. OR REPLACE means a row that conflicts on a
        // key or unique constraint is replaced instead of the insert failing. A new column has to
        // be added here, in bind, and in every read mapping below.
        return "INSERT OR REPLACE INTO `Price`(`id`,`priceName`,`priceNumber`,`caculateType`,`baseType`,`icon`,`priceTypeId`,`typeName`,`priceRate`,`createTime`,`alterTime`,`selected`,`disable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      @Override
      public void bind(SupportSQLiteStatement stmt, PriceEntity value) {
        // Parameter positions are 1-based and follow the column order in createQuery, so id goes
        // to 1 and disable to 13.
        stmt.bindLong(1, value.id);
        // Nullable String fields are checked so that a null becomes SQL NULL through bindNull;
        // primitive fields need no such check.
        if (value.priceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.priceName);
        }
        stmt.bindDouble(3, value.priceNumber);
        if (value.caculateType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.caculateType);
        }
        if (value.baseType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.baseType);
        }
        if (value.icon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.icon);
        }
        stmt.bindLong(7, value.priceTypeId);
        if (value.typeName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.typeName);
        }
        // priceRate is a float widened to double for binding; the readers narrow it back with
        // getFloat.
        stmt.bindDouble(9, value.priceRate);
        // Both times are bound unchanged as 64-bit integers and read back with getLong.
        stmt.bindLong(10, value.createTime);
        stmt.bindLong(11, value.alterTime);
        // selected is stored as its plain int value, not turned into a boolean.
        stmt.bindLong(12, value.selected);
        final int _tmp;
        // The boolean disable is stored as 1 or 0; the readers turn any nonzero value back into
        // true.
        _tmp = value.disable ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Price row is removed.
        final String _query = "DELETE FROM Price";
        return _query;
      }
    };
  }

  @Override
  public void insert(PriceEntity priceEntity) {
    // The single insert gets its own transaction. setTransactionSuccessful must run before
    // endTransaction or the insert is rolled back. If insert throws, the flag is never set, and
    // the finally block still ends the transaction, rolling it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriceEntity.insert(priceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends, so it is returned even when execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this deletes nothing and does not fail.
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<PriceEntity>> getPricesByType(final int type) {
    final String _sql = "SELECT * FROM Price where priceTypeId = ?";
    // One placeholder, so the query is acquired with an argument count of 1 and type is bound at
    // index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The table-name array tells RxRoom which table's changes should trigger a new query and
    // emission.
    return RxRoom.createFlowable(__db, new String[]{"Price"}, new Callable<List<PriceEntity>>() {
      @Override
      public List<PriceEntity> call() throws Exception {
        // The same bound statement is queried on every emission, so it is not released here; only
        // the cursor is closed after each run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up once per run, not per row. getColumnIndexOrThrow throws
          // if the result lacks a column, and the error reaches the subscriber.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPriceName = _cursor.getColumnIndexOrThrow("priceName");
          final int _cursorIndexOfPriceNumber = _cursor.getColumnIndexOrThrow("priceNumber");
          final int _cursorIndexOfCaculateType = _cursor.getColumnIndexOrThrow("caculateType");
          final int _cursorIndexOfBaseType = _cursor.getColumnIndexOrThrow("baseType");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPriceTypeId = _cursor.getColumnIndexOrThrow("priceTypeId");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
          final int _cursorIndexOfPriceRate = _cursor.getColumnIndexOrThrow("priceRate");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
          final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
          // Sized from the row count; with no matching rows the list is empty, never null.
          final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceEntity _item;
            _item = new PriceEntity();
            final int _tmpId;
            // id was bound as a long but is read back as an int to match the field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpPriceName;
            _tmpPriceName = _cursor.getString(_cursorIndexOfPriceName);
            _item.priceName = _tmpPriceName;
            final double _tmpPriceNumber;
            _tmpPriceNumber = _cursor.getDouble(_cursorIndexOfPriceNumber);
            _item.priceNumber = _tmpPriceNumber;
            final String _tmpCaculateType;
            _tmpCaculateType = _cursor.getString(_cursorIndexOfCaculateType);
            _item.caculateType = _tmpCaculateType;
            final String _tmpBaseType;
            _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
            _item.baseType = _tmpBaseType;
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            final int _tmpPriceTypeId;
            _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
            _item.priceTypeId = _tmpPriceTypeId;
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            _item.typeName = _tmpTypeName;
            final float _tmpPriceRate;
            // The stored double is narrowed to float here, matching the field's type.
            _tmpPriceRate = _cursor.getFloat(_cursorIndexOfPriceRate);
            _item.priceRate = _tmpPriceRate;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.createTime = _tmpCreateTime;
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item.alterTime = _tmpAlterTime;
            final int _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            _item.selected = _tmpSelected;
            final boolean _tmpDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            // Any nonzero stored value maps to true, so 1 or 2 gives true and 0 gives false.
            _tmpDisable = _tmp != 0;
            _item.disable = _tmpDisable;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed mapping does not leave the cursor open between
          // emissions.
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
  public PriceEntity getPrice(final int id) {
    // LIMIT 1 keeps only the first row even if more than one row matched.
    final String _sql = "SELECT * FROM Price where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs straight away, unlike the Flowable methods, so the statement can be released in the
    // finally below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPriceName = _cursor.getColumnIndexOrThrow("priceName");
      final int _cursorIndexOfPriceNumber = _cursor.getColumnIndexOrThrow("priceNumber");
      final int _cursorIndexOfCaculateType = _cursor.getColumnIndexOrThrow("caculateType");
      final int _cursorIndexOfBaseType = _cursor.getColumnIndexOrThrow("baseType");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfPriceTypeId = _cursor.getColumnIndexOrThrow("priceTypeId");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final int _cursorIndexOfPriceRate = _cursor.getColumnIndexOrThrow("priceRate");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
      final PriceEntity _result;
      // If moveToFirst returns false, no row matched and _result is set to null in the else
      // branch.
      if(_cursor.moveToFirst()) {
        _result = new PriceEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpPriceName;
        _tmpPriceName = _cursor.getString(_cursorIndexOfPriceName);
        _result.priceName = _tmpPriceName;
        final double _tmpPriceNumber;
        _tmpPriceNumber = _cursor.getDouble(_cursorIndexOfPriceNumber);
        _result.priceNumber = _tmpPriceNumber;
        final String _tmpCaculateType;
        _tmpCaculateType = _cursor.getString(_cursorIndexOfCaculateType);
        _result.caculateType = _tmpCaculateType;
        final String _tmpBaseType;
        _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        _result.baseType = _tmpBaseType;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.icon = _tmpIcon;
        final int _tmpPriceTypeId;
        _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
        _result.priceTypeId = _tmpPriceTypeId;
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _result.typeName = _tmpTypeName;
        final float _tmpPriceRate;
        _tmpPriceRate = _cursor.getFloat(_cursorIndexOfPriceRate);
        _result.priceRate = _tmpPriceRate;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.createTime = _tmpCreateTime;
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _result.alterTime = _tmpAlterTime;
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        _result.selected = _tmpSelected;
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp != 0;
        _result.disable = _tmpDisable;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PriceEntity> getAllPrices() {
    final String _sql = "SELECT * FROM Price";
    // No placeholders, hence an argument count of 0 and no binding step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPriceName = _cursor.getColumnIndexOrThrow("priceName");
      final int _cursorIndexOfPriceNumber = _cursor.getColumnIndexOrThrow("priceNumber");
      final int _cursorIndexOfCaculateType = _cursor.getColumnIndexOrThrow("caculateType");
      final int _cursorIndexOfBaseType = _cursor.getColumnIndexOrThrow("baseType");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfPriceTypeId = _cursor.getColumnIndexOrThrow("priceTypeId");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
      final int _cursorIndexOfPriceRate = _cursor.getColumnIndexOrThrow("priceRate");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
      final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final PriceEntity _item;
        _item = new PriceEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPriceName;
        _tmpPriceName = _cursor.getString(_cursorIndexOfPriceName);
        _item.priceName = _tmpPriceName;
        final double _tmpPriceNumber;
        _tmpPriceNumber = _cursor.getDouble(_cursorIndexOfPriceNumber);
        _item.priceNumber = _tmpPriceNumber;
        final String _tmpCaculateType;
        _tmpCaculateType = _cursor.getString(_cursorIndexOfCaculateType);
        _item.caculateType = _tmpCaculateType;
        final String _tmpBaseType;
        _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
        _item.baseType = _tmpBaseType;
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.icon = _tmpIcon;
        final int _tmpPriceTypeId;
        _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
        _item.priceTypeId = _tmpPriceTypeId;
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        _item.typeName = _tmpTypeName;
        final float _tmpPriceRate;
        _tmpPriceRate = _cursor.getFloat(_cursorIndexOfPriceRate);
        _item.priceRate = _tmpPriceRate;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _item.alterTime = _tmpAlterTime;
        final int _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
        _item.selected = _tmpSelected;
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp != 0;
        _item.disable = _tmpDisable;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the Flowable variants, the statement is released right after this single use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<PriceEntity>> getAllPricesFlowable() {
    // BETWEEN is inclusive at both ends, so priceTypeId 1 and 2 are dropped while 0 or 3 pass.
    final String _sql = "SELECT * FROM Price where priceTypeId NOT BETWEEN 1 AND 2";
    // The range is fixed in the SQL, so nothing is bound and the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Price"}, new Callable<List<PriceEntity>>() {
      @Override
      public List<PriceEntity> call() throws Exception {
        // Re-queried on each table change with the same statement, which stays acquired until the
        // finalize below.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPriceName = _cursor.getColumnIndexOrThrow("priceName");
          final int _cursorIndexOfPriceNumber = _cursor.getColumnIndexOrThrow("priceNumber");
          final int _cursorIndexOfCaculateType = _cursor.getColumnIndexOrThrow("caculateType");
          final int _cursorIndexOfBaseType = _cursor.getColumnIndexOrThrow("baseType");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPriceTypeId = _cursor.getColumnIndexOrThrow("priceTypeId");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
          final int _cursorIndexOfPriceRate = _cursor.getColumnIndexOrThrow("priceRate");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
          final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
          // An empty result, such as a table holding only type 1 and 2 rows, gives an empty list.
          final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceEntity _item;
            _item = new PriceEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpPriceName;
            _tmpPriceName = _cursor.getString(_cursorIndexOfPriceName);
            _item.priceName = _tmpPriceName;
            final double _tmpPriceNumber;
            _tmpPriceNumber = _cursor.getDouble(_cursorIndexOfPriceNumber);
            _item.priceNumber = _tmpPriceNumber;
            final String _tmpCaculateType;
            _tmpCaculateType = _cursor.getString(_cursorIndexOfCaculateType);
            _item.caculateType = _tmpCaculateType;
            final String _tmpBaseType;
            _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
            _item.baseType = _tmpBaseType;
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            final int _tmpPriceTypeId;
            _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
            _item.priceTypeId = _tmpPriceTypeId;
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            _item.typeName = _tmpTypeName;
            final float _tmpPriceRate;
            _tmpPriceRate = _cursor.getFloat(_cursorIndexOfPriceRate);
            _item.priceRate = _tmpPriceRate;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.createTime = _tmpCreateTime;
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item.alterTime = _tmpAlterTime;
            final int _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            _item.selected = _tmpSelected;
            final boolean _tmpDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            // Same nonzero-means-true rule as the other readers.
            _tmpDisable = _tmp != 0;
            _item.disable = _tmpDisable;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement outlives it.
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
  public Flowable<List<PriceEntity>> getPricesFlowable() {
    final String _sql = "SELECT * FROM Price where priceTypeId = 2";
    // No placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Price"}, new Callable<List<PriceEntity>>() {
      @Override
      public List<PriceEntity> call() throws Exception {
        // Runs again on every Price change, and each emission is a fresh list of new entity
        // objects.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPriceName = _cursor.getColumnIndexOrThrow("priceName");
          final int _cursorIndexOfPriceNumber = _cursor.getColumnIndexOrThrow("priceNumber");
          final int _cursorIndexOfCaculateType = _cursor.getColumnIndexOrThrow("caculateType");
          final int _cursorIndexOfBaseType = _cursor.getColumnIndexOrThrow("baseType");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPriceTypeId = _cursor.getColumnIndexOrThrow("priceTypeId");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
          final int _cursorIndexOfPriceRate = _cursor.getColumnIndexOrThrow("priceRate");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
          final int _cursorIndexOfDisable = _cursor.getColumnIndexOrThrow("disable");
          // No type-2 rows gives an empty list, which is still emitted.
          final List<PriceEntity> _result = new ArrayList<PriceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceEntity _item;
            _item = new PriceEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpPriceName;
            _tmpPriceName = _cursor.getString(_cursorIndexOfPriceName);
            _item.priceName = _tmpPriceName;
            final double _tmpPriceNumber;
            _tmpPriceNumber = _cursor.getDouble(_cursorIndexOfPriceNumber);
            _item.priceNumber = _tmpPriceNumber;
            final String _tmpCaculateType;
            _tmpCaculateType = _cursor.getString(_cursorIndexOfCaculateType);
            _item.caculateType = _tmpCaculateType;
            final String _tmpBaseType;
            _tmpBaseType = _cursor.getString(_cursorIndexOfBaseType);
            _item.baseType = _tmpBaseType;
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            final int _tmpPriceTypeId;
            _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
            _item.priceTypeId = _tmpPriceTypeId;
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            _item.typeName = _tmpTypeName;
            final float _tmpPriceRate;
            _tmpPriceRate = _cursor.getFloat(_cursorIndexOfPriceRate);
            _item.priceRate = _tmpPriceRate;
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.createTime = _tmpCreateTime;
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item.alterTime = _tmpAlterTime;
            final int _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
            _item.selected = _tmpSelected;
            final boolean _tmpDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            // A stored 0 reads as false; anything else reads as true.
            _tmpDisable = _tmp != 0;
            _item.disable = _tmpDisable;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, and the statement stays for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
