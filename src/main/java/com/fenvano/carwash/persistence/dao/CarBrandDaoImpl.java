/*
 * Maps CarBrandEntity objects to and from the CarBrand table of a RoomDatabase by reading and
 * writing their fields directly. insert writes one brand with INSERT OR REPLACE inside a
 * transaction, and getById queries on the caller's thread and returns a list at once.
 * getAllOrderedByPinyin and getHotBrands return Singles that query once per subscription.
 * searchByName returns a Flowable that queries again whenever the CarBrand table changes, so an
 * insert made here re-triggers open searches. All four read paths share the same eight-column row
 * mapping, which must follow any change to the table's columns.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.CarBrandEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public class CarBrandDaoImpl implements CarBrandDao {
    /**
     * Shared by every statement and query here; reads and writes both go through its transaction
     * and query methods.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCarBrandEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CarBrandDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The REPLACE conflict rule swaps out a stored row that clashes on a key or unique
        // constraint rather than throwing.
        this.__insertionAdapterOfCarBrandEntity = new EntityInsertionAdapter<CarBrandEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CarBrand`(`id`,`name`,`pinyin`,`logo`,`createTime`,`alterTime`,`price`,`isHot`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds the eight columns in insert order. A null name, pinyin or logo is bound as SQL
            // NULL, price is bound as a double, and isHot as an integer; getHotBrands matches only
            // 1, so a brand stored with 0 or 2 is not returned as hot.
            @Override
            public void bind(SupportSQLiteStatement stmt, CarBrandEntity value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.pinyin == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.pinyin);
                }
                if (value.logo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.logo);
                }
                stmt.bindLong(5, value.createTime);
                stmt.bindLong(6, value.alterTime);
                stmt.bindDouble(7, value.price);
                stmt.bindLong(8, value.isHot);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CarBrand";
                return _query;
            }
        };
    }

    /**
     * Writes one brand in its own transaction; an exception from the adapter leaves the table
     * unchanged because the success flag is never set.
     */
    @Override
    public void insert(CarBrandEntity carBrand) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfCarBrandEntity.insert(carBrand);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs on the calling thread and returns at once, with an empty list when no row has this id.
     */
    @Override
    public List<CarBrandEntity> getById(long id) {
        final String _sql = "SELECT * FROM CarBrand where id = ?";
        // One placeholder, so the pooled query is acquired with one argument slot; the slot count
        // must match the question marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        // Column indexes are resolved once before the loop rather than once per row.
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
            final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
            final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
            final int _cursorIndexOfIsHot = _cursor.getColumnIndexOrThrow("isHot");
            final List<CarBrandEntity> _result = new ArrayList<CarBrandEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CarBrandEntity _item;
                _item = new CarBrandEntity();
                // Fields are assigned directly, with the same mapping the three reactive queries
                // use.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.pinyin = _cursor.getString(_cursorIndexOfPinyin);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.alterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                _item.price = _cursor.getDouble(_cursorIndexOfPrice);
                _item.isHot = _cursor.getInt(_cursorIndexOfIsHot);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes first and the pooled query is released second, so the query goes
            // back to the pool only after its cursor is finished; both steps run even if mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sorts ascending by the pinyin column; rows whose pinyin is NULL come first, since SQLite
     * treats NULL as smaller than any value.
     */
    @Override
    public io.reactivex.Single<List<CarBrandEntity>> getAllOrderedByPinyin() {
        final String _sql = "SELECT * FROM CarBrand ORDER BY pinyin ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs when the Single is subscribed to, once per subscription; later inserts
        // are not pushed to existing subscribers.
        return io.reactivex.Single.fromCallable(new Callable<List<CarBrandEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<CarBrandEntity> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                    final int _cursorIndexOfIsHot = _cursor.getColumnIndexOrThrow("isHot");
                    // Presized to the cursor's count; an empty table gives an empty list.
                    final List<CarBrandEntity> _result = new ArrayList<CarBrandEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarBrandEntity _item;
                        _item = new CarBrandEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.name = _tmpName;
                        final String _tmpPinyin;
                        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _item.pinyin = _tmpPinyin;
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        _item.logo = _tmpLogo;
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.createTime = _tmpCreateTime;
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.alterTime = _tmpAlterTime;
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.price = _tmpPrice;
                        final int _tmpIsHot;
                        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                        _item.isHot = _tmpIsHot;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns brands whose isHot is exactly 1, so rows with isHot 0 or 2 are left out; the query
     * runs once per subscription.
     */
    @Override
    public io.reactivex.Single<List<CarBrandEntity>> getHotBrands() {
        final String _sql = "SELECT * FROM CarBrand where isHot = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return io.reactivex.Single.fromCallable(new Callable<List<CarBrandEntity>>() {
            @Override
            protected void finalize() {
                // Freed only on garbage collection, so that each new subscription can run this
                // query again.
                _statement.release();
            }

            @Override
            public List<CarBrandEntity> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                    final int _cursorIndexOfIsHot = _cursor.getColumnIndexOrThrow("isHot");
                    final List<CarBrandEntity> _result = new ArrayList<CarBrandEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarBrandEntity _item;
                        _item = new CarBrandEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.name = _tmpName;
                        final String _tmpPinyin;
                        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _item.pinyin = _tmpPinyin;
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        _item.logo = _tmpLogo;
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.createTime = _tmpCreateTime;
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.alterTime = _tmpAlterTime;
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.price = _tmpPrice;
                        final int _tmpIsHot;
                        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                        _item.isHot = _tmpIsHot;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Matches rows whose name or pinyin is LIKE the argument, which is used unchanged as the
     * pattern. For "Au", only a value equal to it ignoring ASCII case matches, while "Au%" also
     * matches longer names; % and _ must come from the caller. A null argument binds NULL, and
     * LIKE NULL matches no row.
     */
    @Override
    public Flowable<List<CarBrandEntity>> searchByName(String name) {
        final String _sql = "SELECT * FROM CarBrand where name LIKE ? or pinyin LIKE ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The same value is bound a second time because the SQL has one placeholder for each
        // column tested.
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Observes the CarBrand table: each change to it re-runs the query and emits the whole
        // result again, so subscribers receive a new list after inserts.
        return RxRoom.createFlowable(__db, new String[]{"CarBrand"}, new Callable<List<CarBrandEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<CarBrandEntity> call() throws Exception {
                // A missing column makes getColumnIndexOrThrow throw, and the exception propagates
                // out of call.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPinyin = _cursor.getColumnIndexOrThrow("pinyin");
                    final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                    final int _cursorIndexOfIsHot = _cursor.getColumnIndexOrThrow("isHot");
                    final List<CarBrandEntity> _result = new ArrayList<CarBrandEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarBrandEntity _item;
                        _item = new CarBrandEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.name = _tmpName;
                        final String _tmpPinyin;
                        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
                        _item.pinyin = _tmpPinyin;
                        final String _tmpLogo;
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        _item.logo = _tmpLogo;
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.createTime = _tmpCreateTime;
                        final long _tmpAlterTime;
                        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.alterTime = _tmpAlterTime;
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.price = _tmpPrice;
                        final int _tmpIsHot;
                        _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                        _item.isHot = _tmpIsHot;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor on every run; the pooled query is not released here
                    // because later re-runs still need it.
                    _cursor.close();
                }
            }
        });
    }
}
