package com.fenvano.carwash.persistence.dao;

import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MessageDaoImpl implements MessageDao {
    private final android.arch.persistence.room.f_2 database;

    private final android.arch.persistence.room.c_2 insertionAdapter;

    public MessageDaoImpl(final android.arch.persistence.room.f_2 database) {
        this.database = database;
        this.insertionAdapter = new android.arch.persistence.room.c_2<MessageEntity>(database) {
            @Override
            public void a(android.arch.persistence.a.f_2 statement, MessageEntity entity) {
                statement.a(1, entity.id);
                statement.a(2, entity.alterTime);
                statement.a(3, entity.createTime);
                if (entity.thumbnail == null) {
                    statement.a(4);
                } else {
                    statement.a(4, entity.thumbnail);
                }
                if (entity.status == null) {
                    statement.a(5);
                } else {
                    statement.a(5, entity.status);
                }
                if (entity.navigation == null) {
                    statement.a(6);
                } else {
                    statement.a(6, entity.navigation);
                }
                if (entity.type == null) {
                    statement.a(7);
                } else {
                    statement.a(7, entity.type);
                }
                if (entity.title == null) {
                    statement.a(8);
                } else {
                    statement.a(8, entity.title);
                }
                if (entity.content == null) {
                    statement.a(9);
                } else {
                    statement.a(9, entity.content);
                }
                if (entity.eventId == null) {
                    statement.a(10);
                } else {
                    statement.a(10, entity.eventId);
                }
                if (entity.url == null) {
                    statement.a(11);
                } else {
                    statement.a(11, entity.url);
                }
            }

            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `Messages`(`id`,`alterTime`,`createTime`,`thumbnail`,`status`,`navigation`,`type`,`title`,`content`,`eventId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        this.deleteStatement = new android.arch.persistence.room.k(database) {
            @Override
            public String a() {
                final String query = "DELETE FROM Messages";
                return query;
            }
        };
    }

    @Override
    public void insert(final MessageEntity messageEntity) {
        // 在事务中插入
        this.database.f();
        try {
            this.insertionAdapter.a(messageEntity);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public b.a.v<List<MessageEntity>> getAll() {
        final String _sql = "SELECT * FROM Messages ORDER BY createTime DESC, status DESC";
        final android.arch.persistence.room.i _statement = android.arch.persistence.room.i.a(_sql, 0);
        return b.a.v.a(new Callable<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> call() throws Exception {
                final Cursor _cursor = MessageDaoImpl.this.database.a(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfNavigation = _cursor.getColumnIndexOrThrow("navigation");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
                    final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageEntity _item;
                        _item = new MessageEntity();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.alterTime = _cursor.getLong(_cursorIndexOfAlterTime);
                        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        _item.status = _cursor.getString(_cursorIndexOfStatus);
                        _item.navigation = _cursor.getString(_cursorIndexOfNavigation);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        _item.content = _cursor.getString(_cursorIndexOfContent);
                        _item.eventId = _cursor.getString(_cursorIndexOfEventId);
                        _item.url = _cursor.getString(_cursorIndexOfUrl);
                        _result.add(_item);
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
