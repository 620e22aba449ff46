/*
 * Reads and writes rows of the Garages table through Room, mapping each row to and from the Garage
 * bean. Each write runs in its own database transaction, and the compiled statements it uses are
 * built once in the constructor and reused by later calls. The two list reads share one SQL query
 * and the same row mapping. One delivers the result as an RxJava Flowable and the other as
 * LiveData, and both re-run when Room reports that the Garages table changed. Rows come back
 * sorted by isDefault descending, then by createTime descending.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.fenvano.carwash.bean.Garage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * An instance is tied to the database passed to its constructor, and every statement it holds is
 * compiled against that database.
 */
public class GarageDao2 implements GarageDao {

    /**
     * Source of every transaction, every query and the invalidation tracker used by observeAll.
     */
    private final RoomDatabase database;
    /**
     * Binds one Garage into the INSERT OR REPLACE statement built below, and is shared by insert
     * and insertAll.
     */
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    /**
     * Has no WHERE clause, so executing it writes the one bound value into isDefault on every row
     * of the table.
     */
    private final SharedSQLiteStatement clearDefaultStatement;
    /**
     * Parameter 1 is the new isDefault value and parameter 2 is the carId of the rows to change.
     */
    private final SharedSQLiteStatement setDefaultStatement;

    /**
     * Only the SQL text is supplied here; Room compiles each statement when it is first acquired.
     */
    public GarageDao2(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Garage>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Garage value) {
                stmt.bindLong(1, value.getCarId());
                if (value.getCarType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCarType());
                }
                if (value.getLicensePlate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLicensePlate());
                }
                if (value.getIsDefault() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIsDefault());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                stmt.bindLong(6, value.getCreateTime());
                if (value.getColor() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getColor());
                }
                if (value.getPicture() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPicture());
                }
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                if (value.getAliaName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAliaName());
                }
                stmt.bindLong(11, value.getLastWashTime());
                if (value.getCarModel() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCarModel());
                }
                if (value.getCarTypeName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCarTypeName());
                }
                stmt.bindLong(14, value.getAlterTime());
                if (value.getPriceName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPriceName());
                }
                if (value.getCarIdCode() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCarIdCode());
                }
                if (value.getCarEngineNo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCarEngineNo());
                }
                if (value.getQueryType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getQueryType());
                }
                if (value.getQueryTypeName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getQueryTypeName());
                }
            }

            @Override
            public String createQuery() {
                // When the new row collides with an existing one on a primary key or unique
                // constraint, SQLite deletes the old row and inserts this one. Re-inserting a
                // garage with an existing key therefore overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `Garages`(`carId`,`carType`,`licensePlate`,`isDefault`,`userId`,`createTime`,`color`,`picture`,`name`,`aliaName`,`lastWashTime`,`carModel`,`carTypeName`,`alterTime`,`priceName`,`carIdCode`,`carEngineNo`,`queryType`,`queryTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Garages";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Garages where carId = ?";
            }
        };
        this.clearDefaultStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Garages SET isDefault = ?";
            }
        };
        this.setDefaultStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Garages SET isDefault = ? where carId = ?";
            }
        };
    }

    @Override
    public void insert(Garage garage) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(garage);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Garage> garages) {
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure partway through leaves none of
            // its rows written. An empty list just commits an empty transaction.
            this.insertAdapter.insert(garages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquiring hands out the shared compiled statement and marks it busy. The finally block
        // releases it only after the transaction ends. Without that release, later calls would
        // find it still busy and compile a new statement each time.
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
    public void deleteById(long id) {
        final SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        this.database.beginTransaction();
        try {
            // The id is bound on every call before executing, because the same compiled statement
            // is reused across calls.
            acquire.bindLong(1, id);
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public Flowable<List<Garage>> getAll() {
        // The query object is acquired once per getAll call, outside the callable, so every re-run
        // of the returned Flowable reuses it. Example of the ordering: two rows with equal
        // isDefault and createTime 300 and 100 come out 300 first. In SQLite a NULL isDefault
        // sorts after every non-null value under DESC.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Garages ORDER BY isDefault DESC, createTime DESC", 0);
        // RxRoom runs the callable when the Flowable is subscribed and again each time the Garages
        // table is invalidated, emitting a freshly built list every time.
        return RxRoom.createFlowable(this.database, new String[]{"Garages"}, new Callable<List<Garage>>() {
            @Override
            public List<Garage> call() throws Exception {
                Cursor cursor = GarageDao2.this.database.query(statement);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // IllegalArgumentException before any row is read.
                    int carId = cursor.getColumnIndexOrThrow("carId");
                    int carType = cursor.getColumnIndexOrThrow("carType");
                    int licensePlate = cursor.getColumnIndexOrThrow("licensePlate");
                    int isDefault = cursor.getColumnIndexOrThrow("isDefault");
                    int userId = cursor.getColumnIndexOrThrow("userId");
                    int createTime = cursor.getColumnIndexOrThrow("createTime");
                    int color = cursor.getColumnIndexOrThrow("color");
                    int picture = cursor.getColumnIndexOrThrow("picture");
                    int name = cursor.getColumnIndexOrThrow("name");
                    int aliaName = cursor.getColumnIndexOrThrow("aliaName");
                    int lastWashTime = cursor.getColumnIndexOrThrow("lastWashTime");
                    int carModel = cursor.getColumnIndexOrThrow("carModel");
                    int carTypeName = cursor.getColumnIndexOrThrow("carTypeName");
                    int alterTime = cursor.getColumnIndexOrThrow("alterTime");
                    int priceName = cursor.getColumnIndexOrThrow("priceName");
                    int carIdCode = cursor.getColumnIndexOrThrow("carIdCode");
                    int carEngineNo = cursor.getColumnIndexOrThrow("carEngineNo");
                    int queryType = cursor.getColumnIndexOrThrow("queryType");
                    int queryTypeName = cursor.getColumnIndexOrThrow("queryTypeName");

                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    List<Garage> list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last.
                    while (cursor.moveToNext()) {
                        Garage garage = new Garage();
                        garage.setCarId(cursor.getLong(carId));
                        garage.setCarType(cursor.getString(carType));
                        garage.setLicensePlate(cursor.getString(licensePlate));
                        garage.setIsDefault(cursor.getString(isDefault));
                        garage.setUserId(cursor.getString(userId));
                        garage.setCreateTime(cursor.getLong(createTime));
                        garage.setColor(cursor.getString(color));
                        garage.setPicture(cursor.getString(picture));
                        garage.setName(cursor.getString(name));
                        garage.setAliaName(cursor.getString(aliaName));
                        garage.setLastWashTime(cursor.getLong(lastWashTime));
                        garage.setCarModel(cursor.getString(carModel));
                        garage.setCarTypeName(cursor.getString(carTypeName));
                        garage.setAlterTime(cursor.getLong(alterTime));
                        garage.setPriceName(cursor.getString(priceName));
                        garage.setCarIdCode(cursor.getString(carIdCode));
                        garage.setCarEngineNo(cursor.getString(carEngineNo));
                        garage.setQueryType(cursor.getString(queryType));
                        garage.setQueryTypeName(cursor.getString(queryTypeName));
                        list.add(garage);
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor even when the column lookup or mapping
                    // throws.
                    cursor.close();
                }
            }

            // The pooled query is handed back only when this callable is garbage-collected, so it
            // stays usable for as long as the Flowable can run it again.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Garage>> observeAll() {
        // Same SQL and ordering as getAll, acquired once for the lifetime of the returned
        // LiveData.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Garages ORDER BY isDefault DESC, createTime DESC", 0);
        // ComputableLiveData runs compute on a background executor when the LiveData becomes
        // active, and again after each invalidate call. getLiveData returns the LiveData it feeds.
        return new ComputableLiveData<List<Garage>>() {
            // The invalidation tracker keeps observers only through weak references. This field is
            // the strong reference that keeps the observer, and so the updates, alive as long as
            // this object lives.
            private InvalidationTracker.Observer observer;

            @Override
            protected List<Garage> compute() {
                // Registration happens on the first compute only, so later recomputes reuse the
                // same observer instead of adding duplicates.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("Garages") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the current list stale and schedules compute again, which
                            // re-reads the whole table.
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // The column lookup and row mapping below match getAll field for field, so a
                // schema change must update both copies.
                Cursor cursor = GarageDao2.this.database.query(statement);
                try {
                    int carId = cursor.getColumnIndexOrThrow("carId");
                    int carType = cursor.getColumnIndexOrThrow("carType");
                    int licensePlate = cursor.getColumnIndexOrThrow("licensePlate");
                    int isDefault = cursor.getColumnIndexOrThrow("isDefault");
                    int userId = cursor.getColumnIndexOrThrow("userId");
                    int createTime = cursor.getColumnIndexOrThrow("createTime");
                    int color = cursor.getColumnIndexOrThrow("color");
                    int picture = cursor.getColumnIndexOrThrow("picture");
                    int name = cursor.getColumnIndexOrThrow("name");
                    int aliaName = cursor.getColumnIndexOrThrow("aliaName");
                    int lastWashTime = cursor.getColumnIndexOrThrow("lastWashTime");
                    int carModel = cursor.getColumnIndexOrThrow("carModel");
                    int carTypeName = cursor.getColumnIndexOrThrow("carTypeName");
                    int alterTime = cursor.getColumnIndexOrThrow("alterTime");
                    int priceName = cursor.getColumnIndexOrThrow("priceName");
                    int carIdCode = cursor.getColumnIndexOrThrow("carIdCode");
                    int carEngineNo = cursor.getColumnIndexOrThrow("carEngineNo");
                    int queryType = cursor.getColumnIndexOrThrow("queryType");
                    int queryTypeName = cursor.getColumnIndexOrThrow("queryTypeName");

                    List<Garage> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Garage garage = new Garage();
                        garage.setCarId(cursor.getLong(carId));
                        garage.setCarType(cursor.getString(carType));
                        garage.setLicensePlate(cursor.getString(licensePlate));
                        garage.setIsDefault(cursor.getString(isDefault));
                        garage.setUserId(cursor.getString(userId));
                        garage.setCreateTime(cursor.getLong(createTime));
                        garage.setColor(cursor.getString(color));
                        garage.setPicture(cursor.getString(picture));
                        garage.setName(cursor.getString(name));
                        garage.setAliaName(cursor.getString(aliaName));
                        garage.setLastWashTime(cursor.getLong(lastWashTime));
                        garage.setCarModel(cursor.getString(carModel));
                        garage.setCarTypeName(cursor.getString(carTypeName));
                        garage.setAlterTime(cursor.getLong(alterTime));
                        garage.setPriceName(cursor.getString(priceName));
                        garage.setCarIdCode(cursor.getString(carIdCode));
                        garage.setCarEngineNo(cursor.getString(carEngineNo));
                        garage.setQueryType(cursor.getString(queryType));
                        garage.setQueryTypeName(cursor.getString(queryTypeName));
                        list.add(garage);
                    }
                    // The returned list becomes the LiveData's next value, and it is empty when
                    // the table has no rows.
                    return list;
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
