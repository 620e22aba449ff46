/*
 * Stores and lists messages in the Messages table through Room. The constructor prepares an
 * insertion adapter that copies a MessageEntity into the eleven placeholders of an
 * insert-or-replace statement, and insert runs it within one transaction. getAll prepares a query
 * with no parameters and returns a Single whose callable walks the cursor, turning each row into a
 * new MessageEntity, newest first. Unlike the Flowable used for locations, this result is read
 * once per subscription and does not follow later table changes.
 */
package com.fenvano.carwash.persistence.dao;

import android.database.Cursor;

import com.fenvano.carwash.persistence.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MessageDaoImpl implements MessageDao {
    private final android.arch.persistence.room.RoomDatabase database;

    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    public MessageDaoImpl(final android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new android.arch.persistence.room.EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, MessageEntity entity) {
                // Positions 1 to 11 must keep the same order as the column list in createQuery.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.alterTime);
                statement.bindLong(3, entity.createTime);
                // From here on every text column accepts NULL, so each field is checked and bound
                // as NULL when it is absent.
                if (entity.thumbnail == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.thumbnail);
                }
                if (entity.status == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.status);
                }
                if (entity.navigation == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.navigation);
                }
                if (entity.type == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.type);
                }
                if (entity.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.title);
                }
                if (entity.content == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.content);
                }
                if (entity.eventId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.eventId);
                }
                if (entity.url == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.url);
                }
            }

            @Override
            public String createQuery() {
                // A row that clashes on a unique constraint is replaced, so re-inserting such a
                // message overwrites the stored copy instead of failing.
                return "INSERT OR REPLACE INTO `Messages`(`id`,`alterTime`,`createTime`,`thumbnail`,`status`,`navigation`,`type`,`title`,`content`,`eventId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        this.deleteStatement = new android.arch.persistence.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM Messages";
                return query;
            }
        };
    }

    @Override
    public void insert(final MessageEntity messageEntity) {
        // 在事务中插入
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(messageEntity);
            // The commit happens only because success is marked before endTransaction; an
            // exception from the adapter skips this line and the insert is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<List<MessageEntity>> getAll() {
        // Sorting example: rows created at 200 and 100 come out as 200 then 100, and two rows both
        // created at 100 are then ordered by status compared as text, descending.
        final String _sql = "SELECT * FROM Messages ORDER BY createTime DESC, status DESC";
        // Zero bind slots, since the SQL has no placeholders.
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscription runs the callable again on the subscribing thread or scheduler,
        // against the same pooled statement.
        return io.reactivex.Single.fromCallable(new Callable<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> call() throws Exception {
                final Cursor _cursor = MessageDaoImpl.this.database.query(_statement);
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
                    // Sizing the list with the row count avoids regrowth; an empty table yields an
                    // empty list, never null.
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so this loop visits every row
                    // exactly once.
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
                    // The cursor is closed whether mapping finishes or a column lookup throws.
                    _cursor.close();
                }
            }

            // The statement is released only at garbage collection, because later subscriptions to
            // the same Single reuse it.
            @Override
            protected void finalize() {
                // 释放查询语句
                _statement.release();
            }
        });
    }

    private final android.arch.persistence.room.SharedSQLiteStatement deleteStatement;
}
