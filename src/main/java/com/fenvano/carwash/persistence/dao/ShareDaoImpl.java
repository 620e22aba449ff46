/*
 * Implements ShareDao over the ShareConfig table with Room. A reusable insert-or-replace adapter
 * and a shared delete statement are built in the constructor and used by the transactional writes.
 * findByType binds the requested type into a one-row query and returns an RxJava Flowable that
 * Room re-runs whenever ShareConfig changes, mapping the first matching row to a Share. The insert
 * bind positions and the read column names cover the same 11 columns in the same order.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.Share;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

public class ShareDaoImpl implements ShareDao {
    private final RoomDatabase database;
    /**
     * Built once and reused by each insert; it binds a Share to the 11 placeholders of the
     * ShareConfig insert.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public ShareDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Share>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Share share) {
                // Index n matches the nth column in createQuery. The id and the two times are
                // bound as longs, and each text field becomes SQL NULL when its getter returns
                // null, so a Share without a url gets bindNull(5).
                supportSQLiteStatement.bindLong(1, share.getId());
                if (share.getType() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, share.getType());
                }
                if (share.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, share.getTitle());
                }
                if (share.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, share.getDescription());
                }
                if (share.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, share.getUrl());
                }
                if (share.getImg() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, share.getImg());
                }
                if (share.getPath() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, share.getPath());
                }
                if (share.getUsername() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, share.getUsername());
                }
                if (share.getWebPage() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, share.getWebPage());
                }
                supportSQLiteStatement.bindLong(10, share.getCreateTime());
                supportSQLiteStatement.bindLong(11, share.getAlterTime());
            }

            @Override
            public String createQuery() {
                // A conflicting key replaces the existing row, so inserting a Share whose key is
                // already stored overwrites that row rather than failing.
                return "INSERT OR REPLACE INTO `ShareConfig`(`id`,`type`,`title`,`description`,`url`,`img`,`path`,`username`,`webPage`,`createTime`,`alterTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ShareConfig";
            }
        };
    }

    @Override
    public void insert(Share share) {
        // The write is all or nothing: an exception skips setTransactionSuccessful, and
        // endTransaction then rolls back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(share);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Share> list) {
        // All shares in the list commit in one transaction, and a failure on any element rolls
        // back the whole list.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is released in finally after endTransaction, so it is handed back even if
        // the delete throws.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public Flowable<Share> findByType(String str) {
        // The limit caps the result at one row. When several rows share a type, which one is
        // returned is left to SQLite, since no ORDER BY is given.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ShareConfig where type=? limit 1", 1);
        // A null type is bound as SQL NULL. Because type = NULL is never true in SQL, a null
        // argument matches no row.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room runs the callable on subscription and again whenever ShareConfig is written through
        // this database.
        return RxRoom.createFlowable(this.database, new String[]{"ShareConfig"}, new Callable<Share>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            public Share loadShare() throws Exception {
                Share share;
                // A fresh cursor is opened per run and closed in finally, whether mapping succeeds
                // or throws.
                Cursor query = ShareDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("type");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("title");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("description");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("img");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("path");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("username");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("webPage");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("createTime");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("alterTime");
                    // Only the first row is read. With no matching row the method returns null
                    // instead of a Share.
                    if (query.moveToFirst()) {
                        share = new Share();
                        share.setId(query.getInt(columnIndexOrThrow));
                        share.setType(query.getString(columnIndexOrThrow2));
                        share.setTitle(query.getString(columnIndexOrThrow3));
                        share.setDescription(query.getString(columnIndexOrThrow4));
                        share.setUrl(query.getString(columnIndexOrThrow5));
                        share.setImg(query.getString(columnIndexOrThrow6));
                        share.setPath(query.getString(columnIndexOrThrow7));
                        share.setUsername(query.getString(columnIndexOrThrow8));
                        share.setWebPage(query.getString(columnIndexOrThrow9));
                        share.setCreateTime(query.getLong(columnIndexOrThrow10));
                        share.setAlterTime(query.getLong(columnIndexOrThrow11));
                    } else {
                        share = null;
                    }
                    return share;
                } finally {
                    query.close();
                }
            }

            @Override
            public Share call() throws Exception {
                return loadShare();
            }
        });
    }
}
