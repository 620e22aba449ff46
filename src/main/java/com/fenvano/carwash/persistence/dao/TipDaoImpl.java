package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.c_2;
import android.arch.persistence.room.f_2;
import android.arch.persistence.room.i;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.fenvano.carwash.bean.Tip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TipDaoImpl implements TipDao {

    private final f_2 __db;
    private final c_2<Tip> __insertionAdapter;
    private final k __deleteAdapter;

    public TipDaoImpl(f_2 database) {
        this.__db = database;
        this.__insertionAdapter = new c_2<Tip>(database) {
            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `Tip`(`id`,`title`,`description`,`money`,`createTime`,`alterTime`,`icon`,`isCustom`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.persistence.a.f_2 stmt, Tip value) {
                stmt.a(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getDescription());
                }
                stmt.a(4, value.getMoney());
                stmt.a(5, value.getCreateTime());
                stmt.a(6, value.getAlterTime());
                if (value.getIcon() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getIcon());
                }
                stmt.a(8, (long) (value.isCustom() ? 1 : 0));
            }
        };
        this.__deleteAdapter = new k(database) {
            @Override
            public String a() {
                return "DELETE FROM Tip";
            }
        };
    }

    @Override
    public void insertAll(List<Tip> tips) {
        __db.f();
        try {
            __insertionAdapter.a(tips);
            __db.h();
        } finally {
            __db.g();
        }

    }

    @Override
    public void deleteAll() {
        android.arch.persistence.a.f_2 stmt = __deleteAdapter.c();
        __db.f();
        try {
            stmt.a();
            __db.h();
        } finally {
            __db.g();
            __deleteAdapter.a(stmt);
        }

    }

    @Override
    public b.a.v<List<Tip>> getAll() {
        final i _statement = i.a("SELECT * FROM Tip", 0);
        return b.a.v.a(new Callable<List<Tip>>() {

            @Override
            public List<Tip> call() throws Exception {
                List<Tip> listResult;
                Cursor _cursor = __db.a(_statement);
                try {
                    int itemIdColumnIndex = _cursor.getColumnIndexOrThrow("id");
                    int itemTitleColumnIndex = _cursor.getColumnIndexOrThrow("title");
                    int itemDescriptionColumnIndex = _cursor.getColumnIndexOrThrow("description");
                    int itemMoneyColumnIndex = _cursor.getColumnIndexOrThrow("money");
                    int itemCreateTimeColumnIndex = _cursor.getColumnIndexOrThrow("createTime");
                    int itemAlterTimeColumnIndex = _cursor.getColumnIndexOrThrow("alterTime");
                    int itemIconColumnIndex = _cursor.getColumnIndexOrThrow("icon");
                    int itemIsCustomColumnIndex = _cursor.getColumnIndexOrThrow("isCustom");
                    listResult = new ArrayList<Tip>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Tip item = new Tip();
                        item.setId(_cursor.getInt(itemIdColumnIndex));
                        item.setTitle(_cursor.getString(itemTitleColumnIndex));
                        item.setDescription(_cursor.getString(itemDescriptionColumnIndex));
                        item.setMoney(_cursor.getDouble(itemMoneyColumnIndex));
                        item.setCreateTime(_cursor.getLong(itemCreateTimeColumnIndex));
                        item.setAlterTime(_cursor.getLong(itemAlterTimeColumnIndex));
                        item.setIcon(_cursor.getString(itemIconColumnIndex));
                        final int _tmp;
                        _tmp = _cursor.getInt(itemIsCustomColumnIndex);
                        item.setCustom(_tmp != 0);
                        listResult.add(item);
                    }
                } finally {
                    _cursor.close();
                }
                return listResult;
            }

            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

}
