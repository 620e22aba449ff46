package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.c_2;
import android.arch.persistence.room.f_2;
import android.arch.persistence.room.i;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.UserEntity;

import java.util.concurrent.Callable;

public class UserDaoImpl implements UserDao {

    private final f_2 __db;
    private final c_2<UserEntity> __insertionAdapter;
    private final k __deleteAdapter;

    public UserDaoImpl(f_2 database) {
        this.__db = database;
        this.__insertionAdapter = new c_2<UserEntity>(database) {
            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `User`(`id`,`userId`,`avatar`,`name`,`phone`,`balance`,`nickname`,`money`,`createTime`,`email`,`point`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.persistence.a.f_2 stmt, UserEntity value) {
                stmt.a(1, value.id);
                stmt.a(2, value.userId);
                if (value.avatar == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.avatar);
                }
                if (value.name == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.name);
                }
                if (value.phone == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.phone);
                }
                stmt.a(6, value.balance);
                if (value.nickname == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.nickname);
                }
                stmt.a(8, value.money);
                stmt.a(9, value.createTime);
                if (value.email == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.email);
                }
                stmt.a(11, value.point);
            }
        };
        this.__deleteAdapter = new k(database) {
            @Override
            public String a() {
                return "DELETE FROM User";
            }
        };
    }

    @Override
    public b.a.v<UserEntity> getById(int id) {
        final i _statement = i.a("SELECT * FROM User where id = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.a(_argIndex, id);
        return b.a.v.a(new Callable<UserEntity>() {

            @Override
            public UserEntity call() throws Exception {
                UserEntity _result;
                Cursor _cursor = __db.a(_statement);
                try {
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
                    if (_result == null) {
                        throw new b_2("Query returned empty result set: " + _statement.a());
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

}
