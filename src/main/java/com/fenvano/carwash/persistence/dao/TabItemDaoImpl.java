package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.room.c_2;
import android.arch.persistence.room.f_2;
import android.arch.persistence.room.i;
import android.arch.persistence.room.k;
import android.database.Cursor;

import com.fenvano.carwash.bean.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TabItemDaoImpl implements TabItemDao {

    private final f_2 __db;
    private final c_2<TabItem> __insertionAdapter;
    private final k __deleteAdapter;

    public TabItemDaoImpl(f_2 database) {
        this.__db = database;
        this.__insertionAdapter = new c_2<TabItem>(database) {
            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `HomeTabs`(`id`,`iconNormal`,`iconSelected`,`textColorNormal`,`textColorSelected`,`title`,`tabBackground`,`badge`,`showBadge`,`createTime`,`alterTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(android.arch.persistence.a.f_2 stmt, TabItem value) {
                stmt.a(1, value.getId());
                if (value.getIconNormal() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getIconNormal());
                }
                if (value.getIconSelected() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getIconSelected());
                }
                if (value.getTextColorNormal() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getTextColorNormal());
                }
                if (value.getTextColorSelected() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getTextColorSelected());
                }
                if (value.getTitle() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getTitle());
                }
                if (value.getTabBackground() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getTabBackground());
                }
                if (value.getBadge() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getBadge());
                }
                stmt.a(9, value.getShowBadge());
                stmt.a(10, value.getCreateTime());
                stmt.a(11, value.getAlterTime());
            }
        };
        this.__deleteAdapter = new k(database) {
            @Override
            public String a() {
                return "DELETE FROM HomeTabs";
            }
        };
    }

    @Override
    public void insertAll(List<TabItem> items) {
        __db.f();
        try {
            __insertionAdapter.a(items);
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
    public b.a.v<List<TabItem>> getAll() {
        final i _statement = i.a("SELECT * FROM HomeTabs", 0);
        return b.a.v.a(new Callable<List<TabItem>>() {

            @Override
            public List<TabItem> call() throws Exception {
                List<TabItem> listResult;
                Cursor _cursor = __db.a(_statement);
                try {
                    int itemIdColumnIndex = _cursor.getColumnIndexOrThrow("id");
                    int itemIconNormalColumnIndex = _cursor.getColumnIndexOrThrow("iconNormal");
                    int itemIconSelectedColumnIndex = _cursor.getColumnIndexOrThrow("iconSelected");
                    int itemTextColorNormalColumnIndex = _cursor.getColumnIndexOrThrow("textColorNormal");
                    int itemTextColorSelectedColumnIndex = _cursor.getColumnIndexOrThrow("textColorSelected");
                    int itemTitleColumnIndex = _cursor.getColumnIndexOrThrow("title");
                    int itemTabBackgroundColumnIndex = _cursor.getColumnIndexOrThrow("tabBackground");
                    int itemBadgeColumnIndex = _cursor.getColumnIndexOrThrow("badge");
                    int itemShowBadgeColumnIndex = _cursor.getColumnIndexOrThrow("showBadge");
                    int itemCreateTimeColumnIndex = _cursor.getColumnIndexOrThrow("createTime");
                    int itemAlterTimeColumnIndex = _cursor.getColumnIndexOrThrow("alterTime");
                    listResult = new ArrayList<TabItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TabItem item = new TabItem();
                        item.setId(_cursor.getInt(itemIdColumnIndex));
                        item.setIconNormal(_cursor.getString(itemIconNormalColumnIndex));
                        item.setIconSelected(_cursor.getString(itemIconSelectedColumnIndex));
                        item.setTextColorNormal(_cursor.getString(itemTextColorNormalColumnIndex));
                        item.setTextColorSelected(_cursor.getString(itemTextColorSelectedColumnIndex));
                        item.setTitle(_cursor.getString(itemTitleColumnIndex));
                        item.setTabBackground(_cursor.getString(itemTabBackgroundColumnIndex));
                        item.setBadge(_cursor.getString(itemBadgeColumnIndex));
                        item.setShowBadge(_cursor.getInt(itemShowBadgeColumnIndex));
                        item.setCreateTime(_cursor.getLong(itemCreateTimeColumnIndex));
                        item.setAlterTime(_cursor.getLong(itemAlterTimeColumnIndex));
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
