/*
 * Looks up a single user row by id with Room and maps it onto a UserEntity's public fields. The
 * constructor also prepares an insert-or-replace statement and a delete-all statement for the User
 * table against the same database. getById binds the id immediately but defers the query to
 * subscription of the returned Single. That Single either emits one entity or fails when no row
 * matches.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.UserEntity;

import java.util.concurrent.Callable;

public class UserDaoImpl implements UserDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserEntity> __insertionAdapter;
    private final SharedSQLiteStatement __deleteAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `User`(`id`,`userId`,`avatar`,`name`,`phone`,`balance`,`nickname`,`money`,`createTime`,`email`,`point`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, UserEntity value) {
                // Positions follow the column list: id, userId, createTime and point as integers,
                // balance and money as REALs, and each text field as SQL NULL when absent.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.userId);
                if (value.avatar == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.avatar);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.phone == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.phone);
                }
                stmt.bindDouble(6, value.balance);
                if (value.nickname == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.nickname);
                }
                stmt.bindDouble(8, value.money);
                stmt.bindLong(9, value.createTime);
                if (value.email == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.email);
                }
                stmt.bindLong(11, value.point);
            }
        };
        // Argument-free statement that empties the User table; it can be acquired and released
        // repeatedly.
        this.__deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM User";
            }
        };
    }

    @Override
    public io.reactivex.Single<UserEntity> getById(int id) {
        // Acquired with room for one argument, matching the single placeholder; LIMIT 1 stops the
        // query after the first match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User where id = ? LIMIT 1", 1);
        int _argIndex = 1;
        // The id is bound now, so the returned Single queries the id given to this call however
        // often it is subscribed; for example getById(7) fixes placeholder 1 to 7.
        _statement.bindLong(_argIndex, id);
        return io.reactivex.Single.fromCallable(new Callable<UserEntity>() {

            @Override
            public UserEntity call() throws Exception {
                UserEntity _result;
                // Runs on subscription, on the subscribing thread, not when getById returns.
                Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are resolved by name before reading; a missing column throws
                    // and the Single fails.
                    int itemIdColumnIndex = _cursor.getColumnIndexOrThrow("id");
                    int itemUserIdColumnIndex = _cursor.getColumnIndexOrThrow("userId");
                    int itemAvatarColumnIndex = _cursor.getColumnIndexOrThrow("avatar");
                    int itemNameColumnIndex = _cursor.getColumnIndexOrThrow("name");
                    int itemPhoneColumnIndex = _cursor.getColumnIndexOrThrow("phone");
                    int itemBalanceColumnIndex = _cursor.getColumnIndexOrThrow("balance");
                    int itemNicknameColumnIndex = _cursor.getColumnIndexOrThrow("nickname");
                    int itemMoneyColumnIndex = _cursor.getColumnIndexOrThrow("money");
                    int itemCreateTimeColumnIndex = _cursor.getColumnIndexOrThrow("createTime");
                    int itemEmailColumnIndex = _cursor.getColumnIndexOrThrow("email");
                    int itemPointColumnIndex = _cursor.getColumnIndexOrThrow("point");
                    // moveToFirst is false when no row matched, and then the result stays null.
                    if (_cursor.moveToFirst()) {
                        _result = new UserEntity();
                        _result.id = _cursor.getInt(itemIdColumnIndex);
                        _result.userId = _cursor.getInt(itemUserIdColumnIndex);
                        _result.avatar = _cursor.getString(itemAvatarColumnIndex);
                        _result.name = _cursor.getString(itemNameColumnIndex);
                        _result.phone = _cursor.getString(itemPhoneColumnIndex);
                        _result.balance = _cursor.getDouble(itemBalanceColumnIndex);
                        _result.nickname = _cursor.getString(itemNicknameColumnIndex);
                        _result.money = _cursor.getDouble(itemMoneyColumnIndex);
                        _result.createTime = _cursor.getLong(itemCreateTimeColumnIndex);
                        _result.email = _cursor.getString(itemEmailColumnIndex);
                        _result.point = _cursor.getInt(itemPointColumnIndex);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result becomes an
                    // EmptyResultSetException carrying the SQL text; for getById(7) with no id 7,
                    // the subscriber gets onError.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                } finally {
                    // Runs even when the exception above is thrown, so the cursor is closed on
                    // both paths.
                    _cursor.close();
                }
                return _result;
            }

            @Override
            protected void finalize() {
                // Returns the bound query to Room's pool when the callable is collected, so
                // repeated subscriptions keep working until then.
                _statement.release();
            }
        });
    }

}
