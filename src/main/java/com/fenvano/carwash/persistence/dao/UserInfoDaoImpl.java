/*
 * Reads and writes the UserInfo table through Room, treating it as holding one user record. insert
 * and deleteAll each run in their own transaction. get and getLive both run SELECT with LIMIT 1
 * and the same column mapping. get delivers that row once through an RxJava Single and fails with
 * EmptyResultSetException when the table is empty. getLive recomputes whenever Room reports the
 * UserInfo table changed and delivers null when the table is empty.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fenvano.carwash.bean.UserInfo;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Statements are bound to the database given to the constructor and reused across calls.
 */
public class UserInfoDaoImpl implements UserInfoDao {

    private final RoomDatabase database;
    /**
     * Binds one UserInfo into the INSERT OR REPLACE statement, and is used by insert.
     */
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public UserInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UserInfo>(database) {
            @Override
            public String createQuery() {
                // A row that collides with an existing one on a primary key or unique constraint
                // replaces it, so inserting again overwrites the stored record instead of failing.
                return "INSERT OR REPLACE INTO `UserInfo`(`userId`,`username`,`nickname`,`avatar`,`phone`,`email`,`channel`,`money`,`point`,`avaiMoney`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                stmt.bindLong(1, value.getUserId());
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChannel());
                }
                stmt.bindDouble(8, value.getMoney());
                stmt.bindLong(9, value.getPoint());
                stmt.bindDouble(10, value.getAvaiMoney());
                stmt.bindLong(11, value.getCreateTime());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM UserInfo";
            }
        };
    }

    @Override
    public void insert(UserInfo userInfo) {
        // If the insert throws, the transaction ends without being marked successful and is rolled
        // back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(userInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared compiled statement is acquired before the transaction and released after it
        // ends. Releasing it lets the next call reuse it instead of compiling a new one.
        final SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public Single<UserInfo> get() {
        // There is no ORDER BY, so when several rows exist the one returned is whichever SQLite
        // yields first. The query is acquired once per get call and reused by every subscription.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo LIMIT 1", 0);
        // fromCallable runs the query on each subscription, on whatever scheduler the subscriber
        // chooses, and produces exactly one value or one error.
        return Single.fromCallable(new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                Cursor cursor = UserInfoDaoImpl.this.database.query(statement);
                try {
                    int columnUserId = cursor.getColumnIndexOrThrow("userId");
                    int columnUsername = cursor.getColumnIndexOrThrow("username");
                    int columnNickName = cursor.getColumnIndexOrThrow("nickname");
                    int columnAvatar = cursor.getColumnIndexOrThrow("avatar");
                    int columnPhone = cursor.getColumnIndexOrThrow("phone");
                    int columnEmail = cursor.getColumnIndexOrThrow("email");
                    int columnChannel = cursor.getColumnIndexOrThrow("channel");
                    int columnMoney = cursor.getColumnIndexOrThrow("money");
                    int columnPoint = cursor.getColumnIndexOrThrow("point");
                    int columnAvaiMoney = cursor.getColumnIndexOrThrow("avaiMoney");
                    int columnCreateTime = cursor.getColumnIndexOrThrow("createTime");
                    UserInfo userInfo = null;
                    // moveToFirst returns false on an empty result, which leaves userInfo null.
                    if (cursor.moveToFirst()) {
                        userInfo = new UserInfo();
                        userInfo.setUserId(cursor.getInt(columnUserId));
                        userInfo.setUsername(cursor.getString(columnUsername));
                        userInfo.setNickname(cursor.getString(columnNickName));
                        userInfo.setAvatar(cursor.getString(columnAvatar));
                        userInfo.setPhone(cursor.getString(columnPhone));
                        userInfo.setEmail(cursor.getString(columnEmail));
                        userInfo.setChannel(cursor.getString(columnChannel));
                        userInfo.setMoney(cursor.getDouble(columnMoney));
                        userInfo.setPoint(cursor.getInt(columnPoint));
                        userInfo.setAvaiMoney(cursor.getDouble(columnAvaiMoney));
                        userInfo.setCreateTime(cursor.getLong(columnCreateTime));
                    }
                    // A Single cannot emit null, so an empty table becomes
                    // EmptyResultSetException, carrying the SQL text, and subscribers receive it
                    // through onError.
                    if (userInfo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                    return userInfo;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<UserInfo> getLive() {
        // Same single-row query as get, acquired once for the lifetime of the returned LiveData.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo LIMIT 1", 0);
        // compute runs on a background executor when the LiveData becomes active and again after
        // each invalidate.
        return new ComputableLiveData<UserInfo>() {
            // The tracker holds observers weakly, so this field keeps the observer alive for as
            // long as this object lives.
            private InvalidationTracker.Observer observer;

            @Override
            protected UserInfo compute() {
                // Registered on the first compute only, so recomputes don't add duplicate
                // observers.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("UserInfo") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Schedules compute to run again, re-reading the row after any write
                            // to UserInfo.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                Cursor cursor = UserInfoDaoImpl.this.database.query(statement);
                try {
                    int columnUserId = cursor.getColumnIndexOrThrow("userId");
                    int columnUsername = cursor.getColumnIndexOrThrow("username");
                    int columnNickName = cursor.getColumnIndexOrThrow("nickname");
                    int columnAvatar = cursor.getColumnIndexOrThrow("avatar");
                    int columnPhone = cursor.getColumnIndexOrThrow("phone");
                    int columnEmail = cursor.getColumnIndexOrThrow("email");
                    int columnChannel = cursor.getColumnIndexOrThrow("channel");
                    int columnMoney = cursor.getColumnIndexOrThrow("money");
                    int columnPoint = cursor.getColumnIndexOrThrow("point");
                    int columnAvaiMoney = cursor.getColumnIndexOrThrow("avaiMoney");
                    int columnCreateTime = cursor.getColumnIndexOrThrow("createTime");
                    UserInfo userInfo = null;
                    if (cursor.moveToFirst()) {
                        userInfo = new UserInfo();
                        userInfo.setUserId(cursor.getInt(columnUserId));
                        userInfo.setUsername(cursor.getString(columnUsername));
                        userInfo.setNickname(cursor.getString(columnNickName));
                        userInfo.setAvatar(cursor.getString(columnAvatar));
                        userInfo.setPhone(cursor.getString(columnPhone));
                        userInfo.setEmail(cursor.getString(columnEmail));
                        userInfo.setChannel(cursor.getString(columnChannel));
                        userInfo.setMoney(cursor.getDouble(columnMoney));
                        userInfo.setPoint(cursor.getInt(columnPoint));
                        userInfo.setAvaiMoney(cursor.getDouble(columnAvaiMoney));
                        userInfo.setCreateTime(cursor.getLong(columnCreateTime));
                    }
                    // Unlike get, an empty table is not an error here: observers simply receive
                    // null.
                    return userInfo;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the pooled query back once this object is garbage-collected.
                statement.release();
            }
        }.getLiveData();
    }
}
