/*
 * Stores and reads Product rows in the Products table through Room. A prebuilt insert-or-replace
 * adapter and a shared delete statement are created once in the constructor and reused by every
 * write. Each write runs inside a database transaction, so a failure rolls back the whole call.
 * Reads map each cursor row back to a Product column by column, either once and synchronously or
 * as an RxJava Flowable that Room re-queries when the Products table changes. The bind positions
 * in the insert and the column names read back must stay in step across the same 29 columns.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.bean.Product;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductDao implements GaragesDao {
    /**
     * Room database that owns the connection; every statement, query and transaction below goes
     * through it.
     */
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by each insert call; it binds a Product to the 29
     * placeholders of its INSERT OR REPLACE query.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared, reusable statement for clearing the table; callers must acquire it and release it
     * after use so the next call can reuse the same compiled statement.
     */
    private final SharedSQLiteStatement deleteStatement;

    public ProductDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Product>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Product product) {
                // Placeholder index n matches the nth column named in createQuery, so reordering
                // only one side stores values in the wrong columns. Numeric fields are bound
                // directly, while each text field is checked for null first and stored as SQL NULL
                // when missing. For example, a Product with no priceName gets bindNull(3) and
                // later reads back with a null priceName.
                supportSQLiteStatement.bindLong(1, product.getPriceId());
                supportSQLiteStatement.bindLong(2, product.getPriceTypeId());
                if (product.getPriceName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, product.getPriceName());
                }
                // Price values are bound as doubles and read back with getDouble in both loadAll
                // and getAll.
                supportSQLiteStatement.bindDouble(4, product.getPriceRate());
                supportSQLiteStatement.bindDouble(5, product.getPriceNumber());
                supportSQLiteStatement.bindDouble(6, product.getOriginalPrice());
                if (product.getCaculateType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, product.getCaculateType());
                }
                // Times are bound as 64-bit longs and read back with getLong.
                supportSQLiteStatement.bindLong(8, product.getCreateTime());
                supportSQLiteStatement.bindLong(9, product.getAlterTime());
                if (product.getIcon() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, product.getIcon());
                }
                if (product.getBanner() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, product.getBanner());
                }
                if (product.getDetail() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, product.getDetail());
                }
                if (product.getDescription() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, product.getDescription());
                }
                if (product.getTypeName() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, product.getTypeName());
                }
                supportSQLiteStatement.bindLong(15, product.getDisplay());
                // parentId is bound with bindLong and read back with getLong, while priceId,
                // priceTypeId, display and typeId are read with getInt, so only the long-read
                // columns keep values beyond int range.
                supportSQLiteStatement.bindLong(16, product.getParentId());
                supportSQLiteStatement.bindLong(17, product.getOpenEndTime());
                supportSQLiteStatement.bindLong(18, product.getOpenStartTime());
                supportSQLiteStatement.bindLong(19, product.getTypeId());
                if (product.getPath() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, product.getPath());
                }
                if (product.getUsername() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, product.getUsername());
                }
                if (product.getAndroidScheme() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, product.getAndroidScheme());
                }
                if (product.getBeforeService() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, product.getBeforeService());
                }
                if (product.getExtraService() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, product.getExtraService());
                }
                if (product.getBeforeServiceMsg() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, product.getBeforeServiceMsg());
                }
                if (product.getExtraServiceMsg() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, product.getExtraServiceMsg());
                }
                if (product.getSuggestionService() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, product.getSuggestionService());
                }
                if (product.getSuggestionServiceMsg() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, product.getSuggestionServiceMsg());
                }
                if (product.getOperationType() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, product.getOperationType());
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that conflicts with a primary or unique key
                // replaces the stored row instead of failing, so inserting the same product twice
                // leaves one row holding the latest values.
                return "INSERT OR REPLACE INTO `Products`(`priceId`,`priceTypeId`,`priceName`,`priceRate`,`priceNumber`,`originalPrice`,`caculateType`,`createTime`,`alterTime`,`icon`,`banner`,`detail`,`description`,`typeName`,`display`,`parentId`,`openEndTime`,`openStartTime`,`typeId`,`path`,`username`,`androidScheme`,`beforeService`,`extraService`,`beforeServiceMsg`,`extraServiceMsg`,`suggestionService`,`suggestionServiceMsg`,`operationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes every row with no WHERE clause and no parameters, which lets the same compiled
        // statement be shared between calls.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Products";
            }
        };
    }

    @Override
    public void insert(Product product) {
        // If binding or inserting throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Product> list) {
        // The whole list commits in one transaction. If the third of five products fails, none of
        // the five are kept. An empty list commits an empty transaction and changes nothing.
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
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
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
    public Flowable<List<Product>> loadAll() {
        // Acquired once per loadAll call and reused on every re-run of the callable below; the
        // query has no arguments, so nothing is bound.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Products", 0);
        // Room runs the callable on subscription and again whenever the Products table is
        // invalidated by a write through this database, such as insert, insertAll or deleteAll.
        // Each run emits a fresh full list.
        return RxRoom.createFlowable(this.database, new String[]{"Products"}, new Callable<List<Product>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Product> call() throws Exception {
                // Each run opens a new cursor and closes it in finally, so a mapping error does
                // not leave the cursor open. The query object itself stays acquired.
                Cursor query = ProductDao.this.database.query(acquire);
                try {
                    // Column indexes are looked up by name once per run rather than once per row;
                    // getColumnIndexOrThrow throws if a column is absent from the result.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("priceId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("priceTypeId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("priceName");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("priceRate");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("priceNumber");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("originalPrice");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("caculateType");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("createTime");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("alterTime");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("icon");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("banner");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("detail");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("description");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("typeName");
                    int columnIndexOrThrow15 = query.getColumnIndexOrThrow("display");
                    int columnIndexOrThrow16 = query.getColumnIndexOrThrow("parentId");
                    int columnIndexOrThrow17 = query.getColumnIndexOrThrow("openEndTime");
                    int columnIndexOrThrow18 = query.getColumnIndexOrThrow("openStartTime");
                    int columnIndexOrThrow19 = query.getColumnIndexOrThrow("typeId");
                    int columnIndexOrThrow20 = query.getColumnIndexOrThrow("path");
                    int columnIndexOrThrow21 = query.getColumnIndexOrThrow("username");
                    int columnIndexOrThrow22 = query.getColumnIndexOrThrow("androidScheme");
                    int columnIndexOrThrow23 = query.getColumnIndexOrThrow("beforeService");
                    int columnIndexOrThrow24 = query.getColumnIndexOrThrow("extraService");
                    int columnIndexOrThrow25 = query.getColumnIndexOrThrow("beforeServiceMsg");
                    int columnIndexOrThrow26 = query.getColumnIndexOrThrow("extraServiceMsg");
                    int columnIndexOrThrow27 = query.getColumnIndexOrThrow("suggestionService");
                    int columnIndexOrThrow28 = query.getColumnIndexOrThrow("suggestionServiceMsg");
                    int columnIndexOrThrow29 = query.getColumnIndexOrThrow("operationType");
                    // Capacity is preset to the row count. An empty table yields an empty list,
                    // never null.
                    List<Product> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and ends the loop at once for an empty table.
                    while (query.moveToNext()) {
                        Product product = new Product();
                        // Each getter matches the type the column was bound with in the insert
                        // adapter. A NULL text column comes back as null, while a NULL numeric
                        // column reads as 0.
                        product.setPriceId(query.getInt(columnIndexOrThrow));
                        product.setPriceTypeId(query.getInt(columnIndexOrThrow2));
                        product.setPriceName(query.getString(columnIndexOrThrow3));
                        product.setPriceRate(query.getDouble(columnIndexOrThrow4));
                        product.setPriceNumber(query.getDouble(columnIndexOrThrow5));
                        product.setOriginalPrice(query.getDouble(columnIndexOrThrow6));
                        product.setCaculateType(query.getString(columnIndexOrThrow7));
                        product.setCreateTime(query.getLong(columnIndexOrThrow8));
                        product.setAlterTime(query.getLong(columnIndexOrThrow9));
                        product.setIcon(query.getString(columnIndexOrThrow10));
                        product.setBanner(query.getString(columnIndexOrThrow11));
                        product.setDetail(query.getString(columnIndexOrThrow12));
                        product.setDescription(query.getString(columnIndexOrThrow13));
                        product.setTypeName(query.getString(columnIndexOrThrow14));
                        product.setDisplay(query.getInt(columnIndexOrThrow15));
                        product.setParentId(query.getLong(columnIndexOrThrow16));
                        product.setOpenEndTime(query.getLong(columnIndexOrThrow17));
                        product.setOpenStartTime(query.getLong(columnIndexOrThrow18));
                        product.setTypeId(query.getInt(columnIndexOrThrow19));
                        product.setPath(query.getString(columnIndexOrThrow20));
                        product.setUsername(query.getString(columnIndexOrThrow21));
                        product.setAndroidScheme(query.getString(columnIndexOrThrow22));
                        product.setBeforeService(query.getString(columnIndexOrThrow23));
                        product.setExtraService(query.getString(columnIndexOrThrow24));
                        product.setBeforeServiceMsg(query.getString(columnIndexOrThrow25));
                        product.setExtraServiceMsg(query.getString(columnIndexOrThrow26));
                        product.setSuggestionService(query.getString(columnIndexOrThrow27));
                        product.setSuggestionServiceMsg(query.getString(columnIndexOrThrow28));
                        product.setOperationType(query.getString(columnIndexOrThrow29));
                        arrayList.add(product);
                    }
                    // Every value has already been copied into Product objects, so closing the
                    // cursor in finally after this return does not affect the list.
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<Product> getAll() {
        // A one-shot read on the calling thread that uses the same row mapping as loadAll but has
        // no change tracking.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Products", 0);
        Cursor query = this.database.query(acquire);
        try {
            List<Product> arrayList;
            int columnIndexOrThrow = query.getColumnIndexOrThrow("priceId");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("priceTypeId");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("priceName");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("priceRate");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("priceNumber");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("originalPrice");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("caculateType");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("createTime");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("alterTime");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("icon");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("banner");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("detail");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("description");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("typeName");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("display");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("parentId");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("openEndTime");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("openStartTime");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("typeId");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("path");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("username");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("androidScheme");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("beforeService");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("extraService");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("beforeServiceMsg");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("extraServiceMsg");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("suggestionService");
            int columnIndexOrThrow28 = query.getColumnIndexOrThrow("suggestionServiceMsg");
            int columnIndexOrThrow29 = query.getColumnIndexOrThrow("operationType");
            arrayList = new ArrayList<>(query.getCount());
            // One Product is built per row in cursor order, so a table with three rows returns a
            // list of size three.
            while (query.moveToNext()) {
                Product product = new Product();
                product.setPriceId(query.getInt(columnIndexOrThrow));
                product.setPriceTypeId(query.getInt(columnIndexOrThrow2));
                product.setPriceName(query.getString(columnIndexOrThrow3));
                product.setPriceRate(query.getDouble(columnIndexOrThrow4));
                product.setPriceNumber(query.getDouble(columnIndexOrThrow5));
                product.setOriginalPrice(query.getDouble(columnIndexOrThrow6));
                product.setCaculateType(query.getString(columnIndexOrThrow7));
                product.setCreateTime(query.getLong(columnIndexOrThrow8));
                product.setAlterTime(query.getLong(columnIndexOrThrow9));
                product.setIcon(query.getString(columnIndexOrThrow10));
                product.setBanner(query.getString(columnIndexOrThrow11));
                product.setDetail(query.getString(columnIndexOrThrow12));
                product.setDescription(query.getString(columnIndexOrThrow13));
                product.setTypeName(query.getString(columnIndexOrThrow14));
                product.setDisplay(query.getInt(columnIndexOrThrow15));
                product.setParentId(query.getLong(columnIndexOrThrow16));
                product.setOpenEndTime(query.getLong(columnIndexOrThrow17));
                product.setOpenStartTime(query.getLong(columnIndexOrThrow18));
                product.setTypeId(query.getInt(columnIndexOrThrow19));
                product.setPath(query.getString(columnIndexOrThrow20));
                product.setUsername(query.getString(columnIndexOrThrow21));
                product.setAndroidScheme(query.getString(columnIndexOrThrow22));
                product.setBeforeService(query.getString(columnIndexOrThrow23));
                product.setExtraService(query.getString(columnIndexOrThrow24));
                product.setBeforeServiceMsg(query.getString(columnIndexOrThrow25));
                product.setExtraServiceMsg(query.getString(columnIndexOrThrow26));
                product.setSuggestionService(query.getString(columnIndexOrThrow27));
                product.setSuggestionServiceMsg(query.getString(columnIndexOrThrow28));
                product.setOperationType(query.getString(columnIndexOrThrow29));
                arrayList.add(product);
            }
            return arrayList;
        } finally {
            // Unlike loadAll, the query is used only once here, so it is released right after the
            // cursor is closed.
            query.close();
            acquire.release();
        }
    }
}
