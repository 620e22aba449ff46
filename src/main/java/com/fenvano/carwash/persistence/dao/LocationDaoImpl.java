package com.fenvano.carwash.persistence.dao;

import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.LocationEntity;

import java.util.concurrent.Callable;

public class LocationDaoImpl implements LocationDao {
    private final android.arch.persistence.room.f_2 database;

    private final android.arch.persistence.room.c_2 insertionAdapter;

    public LocationDaoImpl(final android.arch.persistence.room.f_2 database) {
        this.database = database;
        this.insertionAdapter = new android.arch.persistence.room.c_2<LocationEntity>(database) {
            @Override
            public void a(android.arch.persistence.a.f_2 statement, LocationEntity entity) {
                statement.a(1, entity.id);
                statement.a(2, entity.updateTime);
                statement.a(3, entity.latitude);
                statement.a(4, entity.longitude);
                if (entity.address == null) {
                    statement.a(5);
                } else {
                    statement.a(5, entity.address);
                }
                if (entity.city == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.city);
                }
                statement.a(7, entity.zoom);
            }

            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `Location`(`id`,`updateTime`,`latitude`,`longitude`,`address`,`city`,`zoom`) VALUES (?,?,?,?,?,?,?)";
            }
        };

        this.deleteStatement = new android.arch.persistence.room.k(database) {
            @Override
            public String a() {
                final String query = "DELETE FROM Location";
                return query;
            }
        };
    }

    @Override
    public void insert(final LocationEntity entity) {
        // 在事务中插入
        this.database.f();
        try {
            this.insertionAdapter.a(entity);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public b.a.f_2<LocationEntity> getById(long id) {
        final android.arch.persistence.room.i _statement = android.arch.persistence.room.i.a("SELECT * FROM Location where id = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.a(_argIndex, id);
        return android.arch.persistence.room.j.a(this.database, new String[]{"Location"}, new Callable<LocationEntity>() {
            @Override
            public LocationEntity call() throws Exception {
                final Cursor _cursor = LocationDaoImpl.this.database.a(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfZoom = _cursor.getColumnIndexOrThrow("zoom");
                    final LocationEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = new LocationEntity();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _result.address = _cursor.getString(_cursorIndexOfAddress);
                        _result.city = _cursor.getString(_cursorIndexOfCity);
                        _result.zoom = _cursor.getFloat(_cursorIndexOfZoom);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // 释放查询语句
                _statement.b();
            }
        });
    }

    private final android.arch.persistence.room.k deleteStatement;
}
