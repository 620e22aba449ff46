/*
 * Reads and writes rows of the SQLite table Address through a Room database, mapping each row to
 * an AddressEntity with twelve columns. Each write (insert, delete all, delete by id, clear every
 * default flag, set one row's flag) runs in its own transaction, using an insertion adapter and
 * four reusable compiled statements built once in the constructor. Reads either run once on the
 * caller's thread or are wrapped in a Flowable or LiveData that re-runs the query whenever Room
 * reports the Address table as changed, so writes made through these methods reach those
 * observers. Every list read puts rows with higher isDefault first, then newer createTime first.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fenvano.carwash.persistence.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

@SuppressWarnings("unchecked")
public class AddressDaoImpl implements AddressDao {
  /**
   * Shared by every method: writes use its transactions, reads use query, and the LiveData read
   * registers with its invalidation tracker, which is what lets writes here trigger re-queries of
   * Address.
   */
  private final RoomDatabase database;

  /**
   * Writes a whole AddressEntity with INSERT OR REPLACE, binding all twelve columns from the
   * entity's fields.
   */
  private final EntityInsertionAdapter<AddressEntity> insertAdapter;

  /**
   * Each SharedSQLiteStatement keeps a compiled statement for reuse; every method below pairs
   * acquire with release in a finally block, so the statement is handed back even when execution
   * throws.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Has no WHERE clause, so it sets isDefault to 0 on every row of the table.
   */
  private final SharedSQLiteStatement clearDefaultStatement;

  /**
   * Changes only rows whose id matches; updating an id that is not in the table changes nothing
   * and raises no error.
   */
  private final SharedSQLiteStatement updateDefaultStatement;

  /**
   * The constructor only creates the adapter and statement objects around database; it issues no
   * query itself.
   */
  public AddressDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AddressEntity>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts with an existing row on a unique
        // constraint replaces that row instead of making the insert fail. The twelve placeholders
        // follow the column list, and bind below must fill indexes 1 to 12 in that same order, so
        // adding a column means changing both.
        return "INSERT OR REPLACE INTO `Address`(`id`,`location`,`address`,`latitude`,`longitude`,`name`,`phone`,`gender`,`isDefault`,`type`,`createTime`,`alterTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // id, isDefault, type, createTime and alterTime are primitives and are always bound as
        // integers; only the seven text columns can be stored as NULL.
        stmt.bindLong(1, value.id);
        // Null text fields go through bindNull because bindString does not accept null.
        if (value.location == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.location);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        if (value.latitude == null) {
          stmt.bindNull(4);
        } else {
          // Latitude and longitude are stored as text, so the column holds exactly the string the
          // entity carries.
          stmt.bindString(4, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.longitude);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        if (value.gender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gender);
        }
        stmt.bindLong(9, value.isDefault);
        stmt.bindLong(10, value.type);
        stmt.bindLong(11, value.createTime);
        stmt.bindLong(12, value.alterTime);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Empties the table; on an already empty table it changes zero rows and is not an error.
        final String _query = "DELETE FROM Address";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes the row or rows whose id equals the bound value.
        final String _query = "DELETE FROM Address where id = ?";
        return _query;
      }
    };
    this.clearDefaultStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Address SET isDefault = 0";
        return _query;
      }
    };
    this.updateDefaultStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag value and placeholder 2 the id, which is why updateDefault
        // binds isDefault before addressId.
        final String _query = "UPDATE Address SET isDefault = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AddressEntity address) {
    // If insertAdapter.insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(address);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it stays reserved for the whole transaction.
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the table was
      // already empty.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public void deleteById(long id) {
    final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
    this.database.beginTransaction();
    try {
      // Binding sits inside try so that any failure still reaches endTransaction and release.
      stmt.bindLong(1, id);
      // If no row has this id, zero rows are deleted and the method returns normally.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteByIdStatement.release(stmt);
    }
  }

  /**
   * clearDefault and updateDefault each commit separately: making id 7 the only default takes
   * clearDefault() then updateDefault(7, 1), and between those two commits no row has a nonzero
   * isDefault.
   */
  @Override
  public void clearDefault() {
    final SupportSQLiteStatement stmt = clearDefaultStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      clearDefaultStatement.release(stmt);
    }
  }

  /**
   * Writes isDefault exactly as given, so any int is stored, not only 0 or 1; a row set to 2 would
   * sort ahead of rows set to 1 in the list reads.
   */
  @Override
  public void updateDefault(long addressId, int isDefault) {
    final SupportSQLiteStatement stmt = updateDefaultStatement.acquire();
    this.database.beginTransaction();
    try {
      stmt.bindLong(1, isDefault);
      stmt.bindLong(2, addressId);
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      updateDefaultStatement.release(stmt);
    }
  }

  /**
   * Returns a stream of the row with this id: RxRoom runs the callable for the first emission and
   * again each time the Address table is invalidated, for as long as the Flowable is subscribed.
   */
  @Override
  public Flowable<AddressEntity> getAddressFlowable(long id) {
    final String _sql = "SELECT * FROM Address where id = ?";
    // The statement is acquired and bound once here, outside the callable, and that same bound
    // statement is reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Listing Address ties re-runs to changes in that table only; a query reading other tables
    // would need them listed here as well.
    return RxRoom.createFlowable(this.database, new String[]{"Address"}, new Callable<AddressEntity>() {
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Column positions are looked up by name once per run, before any row is read;
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final AddressEntity _result;
          // The query has no LIMIT, but only the first row is read; with no matching row the
          // callable returns null.
          if(_cursor.moveToFirst()) {
            final AddressEntity _tmpAddress;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpAddress_1;
            _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _tmpAddress = new AddressEntity();
            _tmpAddress.id = _tmpId;
            _tmpAddress.location = _tmpLocation;
            _tmpAddress.address = _tmpAddress_1;
            _tmpAddress.latitude = _tmpLatitude;
            _tmpAddress.longitude = _tmpLongitude;
            _tmpAddress.name = _tmpName;
            _tmpAddress.phone = _tmpPhone;
            _tmpAddress.gender = _tmpGender;
            _tmpAddress.isDefault = _tmpIsDefault;
            _tmpAddress.type = _tmpType;
            _tmpAddress.createTime = _tmpCreateTime;
            _tmpAddress.alterTime = _tmpAlterTime;
            _result = _tmpAddress;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released inside call because later re-runs still need it, so it is
      // released when the callable itself is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query once on the calling thread and returns a snapshot that does not follow later
   * changes; with no row for id it returns null.
   */
  @Override
  public AddressEntity getAddressById(long id) {
    // LIMIT 1 lets SQLite stop after the first match, and only that row is mapped.
    final String _sql = "SELECT * FROM Address where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final AddressEntity _result;
      if(_cursor.moveToFirst()) {
        final AddressEntity _tmpAddress;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpAddress_1;
        _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _tmpAddress = new AddressEntity();
        _tmpAddress.id = _tmpId;
        _tmpAddress.location = _tmpLocation;
        _tmpAddress.address = _tmpAddress_1;
        _tmpAddress.latitude = _tmpLatitude;
        _tmpAddress.longitude = _tmpLongitude;
        _tmpAddress.name = _tmpName;
        _tmpAddress.phone = _tmpPhone;
        _tmpAddress.gender = _tmpGender;
        _tmpAddress.isDefault = _tmpIsDefault;
        _tmpAddress.type = _tmpType;
        _tmpAddress.createTime = _tmpCreateTime;
        _tmpAddress.alterTime = _tmpAlterTime;
        _result = _tmpAddress;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, after the cursor is closed, because this statement serves this single query
      // only.
      _statement.release();
    }
  }

  /**
   * Emits the whole table as a list, re-queried on every invalidation of Address while subscribed;
   * an empty table gives an empty list, not null.
   */
  @Override
  public Flowable<List<AddressEntity>> getAllAddressesFlowable() {
    // Sorting example: rows (isDefault 0, createTime 300), (1, 100) and (0, 200) come out as (1,
    // 100), (0, 300), (0, 200), so the default address leads even when it is the oldest.
    final String _sql = "SELECT * FROM Address ORDER BY isDefault DESC, createTime DESC";
    // Zero bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(this.database, new String[]{"Address"}, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          // getCount presizes the list to the number of rows in the result.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item = new AddressEntity();
            _item.id = _tmpId;
            _item.location = _tmpLocation;
            _item.address = _tmpAddress;
            _item.latitude = _tmpLatitude;
            _item.longitude = _tmpLongitude;
            _item.name = _tmpName;
            _item.phone = _tmpPhone;
            _item.gender = _tmpGender;
            _item.isDefault = _tmpIsDefault;
            _item.type = _tmpType;
            _item.createTime = _tmpCreateTime;
            _item.alterTime = _tmpAlterTime;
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

  /**
   * Same query and ordering as getAllAddressesFlowable, delivered as LiveData; compute runs again
   * after each invalidate call.
   */
  @Override
  public LiveData<List<AddressEntity>> getAddressesLiveData() {
    final String _sql = "SELECT * FROM Address ORDER BY isDefault DESC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddressEntity>>() {
      // Kept in a field because the invalidation tracker holds the observer only weakly; this
      // field keeps it alive as long as this ComputableLiveData.
      private Observer _observer;

      @Override
      protected List<AddressEntity> compute() {
        // Recompute the list whenever the Address table changes
        if (_observer == null) {
          // Created and registered on the first compute only; later computes find it non-null and
          // skip this block.
          _observer = new Observer("Address") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
          final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final int _tmpIsDefault;
            _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpAlterTime;
            _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
            _item = new AddressEntity();
            _item.id = _tmpId;
            _item.location = _tmpLocation;
            _item.address = _tmpAddress;
            _item.latitude = _tmpLatitude;
            _item.longitude = _tmpLongitude;
            _item.name = _tmpName;
            _item.phone = _tmpPhone;
            _item.gender = _tmpGender;
            _item.isDefault = _tmpIsDefault;
            _item.type = _tmpType;
            _item.createTime = _tmpCreateTime;
            _item.alterTime = _tmpAlterTime;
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
    }.getLiveData();
  }

  /**
   * Synchronous snapshot of all rows in the same order as the list streams; it runs on the
   * caller's thread and does not follow later changes.
   */
  @Override
  public List<AddressEntity> getAllAddresses() {
    final String _sql = "SELECT * FROM Address ORDER BY isDefault DESC, createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _item = new AddressEntity();
        _item.id = _tmpId;
        _item.location = _tmpLocation;
        _item.address = _tmpAddress;
        _item.latitude = _tmpLatitude;
        _item.longitude = _tmpLongitude;
        _item.name = _tmpName;
        _item.phone = _tmpPhone;
        _item.gender = _tmpGender;
        _item.isDefault = _tmpIsDefault;
        _item.type = _tmpType;
        _item.createTime = _tmpCreateTime;
        _item.alterTime = _tmpAlterTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled statement is returned even if mapping a row throws.
      _statement.release();
    }
  }
}
