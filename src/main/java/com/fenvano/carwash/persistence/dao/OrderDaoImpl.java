/*
 * Stores and reads order records in the Orders table of a Room database. The constructor builds
 * two reusable statements over one database: an insert adapter that writes all 42 columns of an
 * OrderEntity with INSERT OR REPLACE, and a shared DELETE that empties the table. insert and
 * deleteAll each run their statement inside a transaction that commits only when the statement
 * completes without throwing. The three list queries take a user id, keep that user's rows whose
 * status is in a fixed set, sort them by appointmentTime with the largest first, and copy each
 * cursor row field by field into a new OrderEntity, rebuilding the four list fields from JSON text
 * through ListJsonConverter. Their status sets, {5}, {2, 3} and {0, 1, 4, 6}, do not overlap, so a
 * row appears in at most one of them.
 */
package com.fenvano.carwash.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fenvano.carwash.persistence.ListJsonConverter;
import com.fenvano.carwash.persistence.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrderDao directly against Room's runtime classes; each method acquires a statement,
 * query or cursor and gives it back in a finally block, so a thrown SQLite error does not leave a
 * pooled statement locked or a cursor open.
 */
public class OrderDaoImpl implements OrderDao {
  /**
   * Database every statement and query runs against; the two statement objects below are built on
   * this same instance, so a transaction begun on it covers the statements they execute.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement together with the binding logic for OrderEntity; on each
   * insert call Room's adapter acquires the statement, calls bind, executes it and releases it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderEntity;

  /**
   * One DELETE statement reused across deleteAll calls; acquire hands back the cached compiled
   * statement when it is not already in use, and release unlocks it, so every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the two statement objects; the SQL from each createQuery
   * is compiled when its statement is first acquired, not here.
   */
  public OrderDaoImpl(RoomDatabase database) {
    this.__db = database;
    // Anonymous adapter typed to OrderEntity; createQuery and bind must agree on column order,
    // because bind fills the placeholders by position only, never by name.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(database) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list both have 42 entries, and the n-th column takes
        // the n-th ? filled in bind below, so adding, removing or reordering a column means
        // editing this string and every bind index after it. OR REPLACE makes a row that collides
        // with an existing row on its primary key or a unique constraint delete that row and take
        // its place, instead of failing the insert.
        return "INSERT OR REPLACE INTO `Orders`(`id`,`userId`,`alterTime`,`appointmentTime`,`preDispatchTime`,`createTime`,`dispatchTime`,`arriveTime`,`washTime`,`completeTime`,`orderTimeFormat`,`status`,`statusName`,`statusColor`,`orderId`,`payType`,`orderPs`,`contactName`,`contactPhone`,`acceptUserId`,`acceptName`,`acceptAvatar`,`acceptPhone`,`acceptUserType`,`acceptUserLatitude`,`acceptUserLongitude`,`carLatitude`,`carLongitude`,`address`,`carName`,`carNo`,`carColor`,`price`,`basePrice`,`couponPrice`,`totalCount`,`cancelInfo`,`commentFlag`,`serviceList`,`couponList`,`pictureList`,`commentList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity with a freshly acquired statement; indexes start at 1 as
      // SQLite requires, so index 1 takes id and index 42 takes the JSON text of commentList.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // The id, user and time fields are primitives bound with no null check; int fields are
        // widened to long, and a field the caller never assigned is stored as its Java default 0,
        // not as NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.alterTime);
        stmt.bindLong(4, value.appointmentTime);
        stmt.bindLong(5, value.preDispatchTime);
        stmt.bindLong(6, value.createTime);
        stmt.bindLong(7, value.dispatchTime);
        stmt.bindLong(8, value.arriveTime);
        stmt.bindLong(9, value.washTime);
        stmt.bindLong(10, value.completeTime);
        // Each nullable String column follows the same pattern: a null field binds SQL NULL,
        // otherwise the text is bound; the branch is needed because bindString does not accept a
        // null argument.
        if (value.orderTimeFormat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.orderTimeFormat);
        }
        // status is an int, so it is always written as a number; the three list queries below
        // choose rows by this value.
        stmt.bindLong(12, value.status);
        if (value.statusName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.statusName);
        }
        if (value.statusColor == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.statusColor);
        }
        if (value.orderId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.orderId);
        }
        if (value.payType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.payType);
        }
        if (value.orderPs == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.orderPs);
        }
        if (value.contactName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.contactName);
        }
        if (value.contactPhone == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.contactPhone);
        }
        // acceptUserId is an int field and is written as a number with no NULL case, unlike the
        // accept name, avatar, phone and type strings around it.
        stmt.bindLong(20, value.acceptUserId);
        if (value.acceptName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.acceptName);
        }
        if (value.acceptAvatar == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.acceptAvatar);
        }
        if (value.acceptPhone == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.acceptPhone);
        }
        if (value.acceptUserType == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.acceptUserType);
        }
        // The four coordinates are doubles bound as REAL; as primitives they have no NULL case, so
        // a coordinate never assigned reaches the table as 0.0.
        stmt.bindDouble(25, value.acceptUserLatitude);
        stmt.bindDouble(26, value.acceptUserLongitude);
        stmt.bindDouble(27, value.carLatitude);
        stmt.bindDouble(28, value.carLongitude);
        if (value.address == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.address);
        }
        if (value.carName == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.carName);
        }
        if (value.carNo == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.carNo);
        }
        if (value.carColor == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.carColor);
        }
        // price, basePrice and couponPrice are bound as REAL doubles and read back with getDouble,
        // so the stored value is the same binary double the entity held.
        stmt.bindDouble(33, value.price);
        stmt.bindDouble(34, value.basePrice);
        stmt.bindDouble(35, value.couponPrice);
        stmt.bindLong(36, value.totalCount);
        if (value.cancelInfo == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.cancelInfo);
        }
        // commentFlag, like totalCount above, is an int stored as an integer with no NULL case.
        stmt.bindLong(38, value.commentFlag);
        final String _tmp;
        // The list fields are turned into text by ListJsonConverter before binding; the returned
        // string is stored as is, and a null return is stored as SQL NULL, so the column holds
        // whatever format the converter writes and the read loops must parse that same format.
        _tmp = ListJsonConverter.toServiceJson(value.serviceList);
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp);
        }
        final String _tmp_1;
        // Coupons go to column 40 by the same convert, then null-check, then bind rule used for
        // services.
        _tmp_1 = ListJsonConverter.toCouponJson(value.couponList);
        if (_tmp_1 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_1);
        }
        final String _tmp_2;
        // Pictures go to column 41 through toPictureJson with the same null handling.
        _tmp_2 = ListJsonConverter.toPictureJson(value.pictureList);
        if (_tmp_2 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_2);
        }
        final String _tmp_3;
        // Comments fill the last placeholder, 42; after this every ? in the statement has a value.
        _tmp_3 = ListJsonConverter.toCommentJson(value.commentList);
        if (_tmp_3 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_3);
        }
      }
    };
    // Statement with no bind arguments, so the one compiled statement can be reused unchanged by
    // every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in Orders, whatever its userId or status.
        final String _query = "DELETE FROM Orders";
        return _query;
      }
    };
  }

  /**
   * Writes one entity; the explicit transaction makes the insert commit as a unit, and an
   * exception from bind or execution skips setTransactionSuccessful so endTransaction rolls the
   * insert back.
   */
  @Override
  public void insert(OrderEntity order) {
    // If the calling thread is already inside a transaction this one nests in it, and nothing is
    // committed until the outer transaction also ends successfully.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, runs bind with this order, executes the insert and
      // releases the statement; a null order throws a NullPointerException in bind when value.id
      // is read, which lands in the finally below.
      __insertionAdapterOfOrderEntity.insert(order);
      // Reached only when the insert did not throw; this mark is what lets endTransaction commit
      // instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside one transaction; calling it on an empty table changes nothing.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays locked to this call for the whole delete; another caller acquiring it meanwhile
    // gets a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not used here; an empty
      // table just deletes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally unlocks the cached statement even when the delete threw; without it
      // the statement would stay locked and every later acquire would have to build a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Takes a user id only; the status is fixed at 5 in the SQL, so callers cannot choose it.
   */
  @Override
  public List<OrderEntity> getOrdersByStatus(int userId) {
    // userId is the only placeholder; rows come back with the largest appointmentTime first, so
    // rows holding 300, 100 and 200 are returned as 300, 200, 100, and rows with equal
    // appointmentTime have no defined order between them.
    final String _sql = "SELECT * FROM Orders where userId = ? and status = 5 ORDER BY appointmentTime DESC";
    // Takes a query object from Room's pool sized for one argument; it is handed back by release
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int user id is widened to long for binding, so every int value, negatives included,
    // reaches SQLite unchanged; -1 binds as -1.
    _statement.bindLong(_argIndex, userId);
    // Runs the query and returns an open cursor; all reading happens inside the try below, so the
    // cursor is closed even if reading a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, so the order in which SELECT
      // * returns columns does not matter; a missing column throws IllegalArgumentException here,
      // before any row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointmentTime");
      final int _cursorIndexOfPreDispatchTime = _cursor.getColumnIndexOrThrow("preDispatchTime");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDispatchTime = _cursor.getColumnIndexOrThrow("dispatchTime");
      final int _cursorIndexOfArriveTime = _cursor.getColumnIndexOrThrow("arriveTime");
      final int _cursorIndexOfWashTime = _cursor.getColumnIndexOrThrow("washTime");
      final int _cursorIndexOfCompleteTime = _cursor.getColumnIndexOrThrow("completeTime");
      final int _cursorIndexOfOrderTimeFormat = _cursor.getColumnIndexOrThrow("orderTimeFormat");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      final int _cursorIndexOfStatusColor = _cursor.getColumnIndexOrThrow("statusColor");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("payType");
      final int _cursorIndexOfOrderPs = _cursor.getColumnIndexOrThrow("orderPs");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
      final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
      final int _cursorIndexOfAcceptUserId = _cursor.getColumnIndexOrThrow("acceptUserId");
      final int _cursorIndexOfAcceptName = _cursor.getColumnIndexOrThrow("acceptName");
      final int _cursorIndexOfAcceptAvatar = _cursor.getColumnIndexOrThrow("acceptAvatar");
      final int _cursorIndexOfAcceptPhone = _cursor.getColumnIndexOrThrow("acceptPhone");
      final int _cursorIndexOfAcceptUserType = _cursor.getColumnIndexOrThrow("acceptUserType");
      final int _cursorIndexOfAcceptUserLatitude = _cursor.getColumnIndexOrThrow("acceptUserLatitude");
      final int _cursorIndexOfAcceptUserLongitude = _cursor.getColumnIndexOrThrow("acceptUserLongitude");
      final int _cursorIndexOfCarLatitude = _cursor.getColumnIndexOrThrow("carLatitude");
      final int _cursorIndexOfCarLongitude = _cursor.getColumnIndexOrThrow("carLongitude");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCarName = _cursor.getColumnIndexOrThrow("carName");
      final int _cursorIndexOfCarNo = _cursor.getColumnIndexOrThrow("carNo");
      final int _cursorIndexOfCarColor = _cursor.getColumnIndexOrThrow("carColor");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfBasePrice = _cursor.getColumnIndexOrThrow("basePrice");
      final int _cursorIndexOfCouponPrice = _cursor.getColumnIndexOrThrow("couponPrice");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfCancelInfo = _cursor.getColumnIndexOrThrow("cancelInfo");
      final int _cursorIndexOfCommentFlag = _cursor.getColumnIndexOrThrow("commentFlag");
      final int _cursorIndexOfServiceList = _cursor.getColumnIndexOrThrow("serviceList");
      final int _cursorIndexOfCouponList = _cursor.getColumnIndexOrThrow("couponList");
      final int _cursorIndexOfPictureList = _cursor.getColumnIndexOrThrow("pictureList");
      final int _cursorIndexOfCommentList = _cursor.getColumnIndexOrThrow("commentList");
      // The list is pre-sized to the row count; zero matching rows gives an empty list, never
      // null.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each matching
      // row is visited once, in the ORDER BY order.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        // A fresh entity per row, so no two elements of the list share an object.
        _item = new OrderEntity();
        final long _tmpId;
        // Integer and real columns are read with getLong, getInt and getDouble; on Android's
        // SQLite cursor a NULL in such a column reads as 0 or 0.0, so a stored NULL cannot be told
        // apart from a stored zero.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpUserId;
        // The int fields are written from int values, so they fit in 32 bits and getInt returns
        // them unchanged.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _item.alterTime = _tmpAlterTime;
        final long _tmpAppointmentTime;
        _tmpAppointmentTime = _cursor.getLong(_cursorIndexOfAppointmentTime);
        _item.appointmentTime = _tmpAppointmentTime;
        final long _tmpPreDispatchTime;
        _tmpPreDispatchTime = _cursor.getLong(_cursorIndexOfPreDispatchTime);
        _item.preDispatchTime = _tmpPreDispatchTime;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final long _tmpDispatchTime;
        _tmpDispatchTime = _cursor.getLong(_cursorIndexOfDispatchTime);
        _item.dispatchTime = _tmpDispatchTime;
        final long _tmpArriveTime;
        _tmpArriveTime = _cursor.getLong(_cursorIndexOfArriveTime);
        _item.arriveTime = _tmpArriveTime;
        final long _tmpWashTime;
        _tmpWashTime = _cursor.getLong(_cursorIndexOfWashTime);
        _item.washTime = _tmpWashTime;
        final long _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final String _tmpOrderTimeFormat;
        // String columns use getString, which returns null for a NULL column, so a field bound as
        // NULL by the insert adapter comes back as null rather than an empty string.
        _tmpOrderTimeFormat = _cursor.getString(_cursorIndexOfOrderTimeFormat);
        _item.orderTimeFormat = _tmpOrderTimeFormat;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item.statusName = _tmpStatusName;
        final String _tmpStatusColor;
        _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        _item.statusColor = _tmpStatusColor;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.orderId = _tmpOrderId;
        final String _tmpPayType;
        _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
        _item.payType = _tmpPayType;
        final String _tmpOrderPs;
        _tmpOrderPs = _cursor.getString(_cursorIndexOfOrderPs);
        _item.orderPs = _tmpOrderPs;
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.contactName = _tmpContactName;
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        _item.contactPhone = _tmpContactPhone;
        final int _tmpAcceptUserId;
        _tmpAcceptUserId = _cursor.getInt(_cursorIndexOfAcceptUserId);
        _item.acceptUserId = _tmpAcceptUserId;
        final String _tmpAcceptName;
        _tmpAcceptName = _cursor.getString(_cursorIndexOfAcceptName);
        _item.acceptName = _tmpAcceptName;
        final String _tmpAcceptAvatar;
        _tmpAcceptAvatar = _cursor.getString(_cursorIndexOfAcceptAvatar);
        _item.acceptAvatar = _tmpAcceptAvatar;
        final String _tmpAcceptPhone;
        _tmpAcceptPhone = _cursor.getString(_cursorIndexOfAcceptPhone);
        _item.acceptPhone = _tmpAcceptPhone;
        final String _tmpAcceptUserType;
        _tmpAcceptUserType = _cursor.getString(_cursorIndexOfAcceptUserType);
        _item.acceptUserType = _tmpAcceptUserType;
        final double _tmpAcceptUserLatitude;
        _tmpAcceptUserLatitude = _cursor.getDouble(_cursorIndexOfAcceptUserLatitude);
        _item.acceptUserLatitude = _tmpAcceptUserLatitude;
        final double _tmpAcceptUserLongitude;
        _tmpAcceptUserLongitude = _cursor.getDouble(_cursorIndexOfAcceptUserLongitude);
        _item.acceptUserLongitude = _tmpAcceptUserLongitude;
        final double _tmpCarLatitude;
        _tmpCarLatitude = _cursor.getDouble(_cursorIndexOfCarLatitude);
        _item.carLatitude = _tmpCarLatitude;
        final double _tmpCarLongitude;
        _tmpCarLongitude = _cursor.getDouble(_cursorIndexOfCarLongitude);
        _item.carLongitude = _tmpCarLongitude;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpCarName;
        _tmpCarName = _cursor.getString(_cursorIndexOfCarName);
        _item.carName = _tmpCarName;
        final String _tmpCarNo;
        _tmpCarNo = _cursor.getString(_cursorIndexOfCarNo);
        _item.carNo = _tmpCarNo;
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        _item.carColor = _tmpCarColor;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.price = _tmpPrice;
        final double _tmpBasePrice;
        _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        _item.basePrice = _tmpBasePrice;
        final double _tmpCouponPrice;
        _tmpCouponPrice = _cursor.getDouble(_cursorIndexOfCouponPrice);
        _item.couponPrice = _tmpCouponPrice;
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        _item.totalCount = _tmpTotalCount;
        final String _tmpCancelInfo;
        _tmpCancelInfo = _cursor.getString(_cursorIndexOfCancelInfo);
        _item.cancelInfo = _tmpCancelInfo;
        final int _tmpCommentFlag;
        _tmpCommentFlag = _cursor.getInt(_cursorIndexOfCommentFlag);
        _item.commentFlag = _tmpCommentFlag;
        final String _tmp;
        // Each list column is read as raw text, null for a NULL column, and handed to the
        // ListJsonConverter parser paired with the writer used in bind: parseServiceItems with
        // toServiceJson, parseCouponItems with toCouponJson, parsePictures with toPictureJson,
        // parseComments with toCommentJson; what a null text becomes is decided by those parsers.
        _tmp = _cursor.getString(_cursorIndexOfServiceList);
        _item.serviceList = ListJsonConverter.parseServiceItems(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCouponList);
        _item.couponList = ListJsonConverter.parseCouponItems(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPictureList);
        _item.pictureList = ListJsonConverter.parsePictures(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCommentList);
        _item.commentList = ListJsonConverter.parseComments(_tmp_3);
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still closes the cursor and
      // releases the query before the caller receives it; the entities hold copied values and do
      // not need the cursor afterwards.
      return _result;
    } finally {
      // Both steps run whether or not reading threw; without them the cursor's memory and the
      // pooled query object would stay held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read path as getOrdersByStatus, differing only in the status filter, which keeps rows
   * with status 2 or 3.
   */
  @Override
  public List<OrderEntity> getActiveOrders(int userId) {
    // The parentheses around the OR matter: without them SQL would read userId = ? and status = 2,
    // or status = 3, returning status-3 rows of every user.
    final String _sql = "SELECT * FROM Orders where userId = ? and (status = 2 or status = 3) ORDER BY appointmentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved again for this cursor; all three queries select every column of
      // Orders, so the same names are found in each.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointmentTime");
      final int _cursorIndexOfPreDispatchTime = _cursor.getColumnIndexOrThrow("preDispatchTime");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDispatchTime = _cursor.getColumnIndexOrThrow("dispatchTime");
      final int _cursorIndexOfArriveTime = _cursor.getColumnIndexOrThrow("arriveTime");
      final int _cursorIndexOfWashTime = _cursor.getColumnIndexOrThrow("washTime");
      final int _cursorIndexOfCompleteTime = _cursor.getColumnIndexOrThrow("completeTime");
      final int _cursorIndexOfOrderTimeFormat = _cursor.getColumnIndexOrThrow("orderTimeFormat");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      final int _cursorIndexOfStatusColor = _cursor.getColumnIndexOrThrow("statusColor");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("payType");
      final int _cursorIndexOfOrderPs = _cursor.getColumnIndexOrThrow("orderPs");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
      final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
      final int _cursorIndexOfAcceptUserId = _cursor.getColumnIndexOrThrow("acceptUserId");
      final int _cursorIndexOfAcceptName = _cursor.getColumnIndexOrThrow("acceptName");
      final int _cursorIndexOfAcceptAvatar = _cursor.getColumnIndexOrThrow("acceptAvatar");
      final int _cursorIndexOfAcceptPhone = _cursor.getColumnIndexOrThrow("acceptPhone");
      final int _cursorIndexOfAcceptUserType = _cursor.getColumnIndexOrThrow("acceptUserType");
      final int _cursorIndexOfAcceptUserLatitude = _cursor.getColumnIndexOrThrow("acceptUserLatitude");
      final int _cursorIndexOfAcceptUserLongitude = _cursor.getColumnIndexOrThrow("acceptUserLongitude");
      final int _cursorIndexOfCarLatitude = _cursor.getColumnIndexOrThrow("carLatitude");
      final int _cursorIndexOfCarLongitude = _cursor.getColumnIndexOrThrow("carLongitude");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCarName = _cursor.getColumnIndexOrThrow("carName");
      final int _cursorIndexOfCarNo = _cursor.getColumnIndexOrThrow("carNo");
      final int _cursorIndexOfCarColor = _cursor.getColumnIndexOrThrow("carColor");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfBasePrice = _cursor.getColumnIndexOrThrow("basePrice");
      final int _cursorIndexOfCouponPrice = _cursor.getColumnIndexOrThrow("couponPrice");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfCancelInfo = _cursor.getColumnIndexOrThrow("cancelInfo");
      final int _cursorIndexOfCommentFlag = _cursor.getColumnIndexOrThrow("commentFlag");
      final int _cursorIndexOfServiceList = _cursor.getColumnIndexOrThrow("serviceList");
      final int _cursorIndexOfCouponList = _cursor.getColumnIndexOrThrow("couponList");
      final int _cursorIndexOfPictureList = _cursor.getColumnIndexOrThrow("pictureList");
      final int _cursorIndexOfCommentList = _cursor.getColumnIndexOrThrow("commentList");
      // Same pre-sizing as above; a user with no rows in status 2 or 3 gets an empty list.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _item.alterTime = _tmpAlterTime;
        final long _tmpAppointmentTime;
        _tmpAppointmentTime = _cursor.getLong(_cursorIndexOfAppointmentTime);
        _item.appointmentTime = _tmpAppointmentTime;
        final long _tmpPreDispatchTime;
        _tmpPreDispatchTime = _cursor.getLong(_cursorIndexOfPreDispatchTime);
        _item.preDispatchTime = _tmpPreDispatchTime;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final long _tmpDispatchTime;
        _tmpDispatchTime = _cursor.getLong(_cursorIndexOfDispatchTime);
        _item.dispatchTime = _tmpDispatchTime;
        final long _tmpArriveTime;
        _tmpArriveTime = _cursor.getLong(_cursorIndexOfArriveTime);
        _item.arriveTime = _tmpArriveTime;
        final long _tmpWashTime;
        _tmpWashTime = _cursor.getLong(_cursorIndexOfWashTime);
        _item.washTime = _tmpWashTime;
        final long _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final String _tmpOrderTimeFormat;
        _tmpOrderTimeFormat = _cursor.getString(_cursorIndexOfOrderTimeFormat);
        _item.orderTimeFormat = _tmpOrderTimeFormat;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item.statusName = _tmpStatusName;
        final String _tmpStatusColor;
        _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        _item.statusColor = _tmpStatusColor;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.orderId = _tmpOrderId;
        final String _tmpPayType;
        _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
        _item.payType = _tmpPayType;
        final String _tmpOrderPs;
        _tmpOrderPs = _cursor.getString(_cursorIndexOfOrderPs);
        _item.orderPs = _tmpOrderPs;
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.contactName = _tmpContactName;
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        _item.contactPhone = _tmpContactPhone;
        final int _tmpAcceptUserId;
        _tmpAcceptUserId = _cursor.getInt(_cursorIndexOfAcceptUserId);
        _item.acceptUserId = _tmpAcceptUserId;
        final String _tmpAcceptName;
        _tmpAcceptName = _cursor.getString(_cursorIndexOfAcceptName);
        _item.acceptName = _tmpAcceptName;
        final String _tmpAcceptAvatar;
        _tmpAcceptAvatar = _cursor.getString(_cursorIndexOfAcceptAvatar);
        _item.acceptAvatar = _tmpAcceptAvatar;
        final String _tmpAcceptPhone;
        _tmpAcceptPhone = _cursor.getString(_cursorIndexOfAcceptPhone);
        _item.acceptPhone = _tmpAcceptPhone;
        final String _tmpAcceptUserType;
        _tmpAcceptUserType = _cursor.getString(_cursorIndexOfAcceptUserType);
        _item.acceptUserType = _tmpAcceptUserType;
        final double _tmpAcceptUserLatitude;
        _tmpAcceptUserLatitude = _cursor.getDouble(_cursorIndexOfAcceptUserLatitude);
        _item.acceptUserLatitude = _tmpAcceptUserLatitude;
        final double _tmpAcceptUserLongitude;
        _tmpAcceptUserLongitude = _cursor.getDouble(_cursorIndexOfAcceptUserLongitude);
        _item.acceptUserLongitude = _tmpAcceptUserLongitude;
        final double _tmpCarLatitude;
        _tmpCarLatitude = _cursor.getDouble(_cursorIndexOfCarLatitude);
        _item.carLatitude = _tmpCarLatitude;
        final double _tmpCarLongitude;
        _tmpCarLongitude = _cursor.getDouble(_cursorIndexOfCarLongitude);
        _item.carLongitude = _tmpCarLongitude;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpCarName;
        _tmpCarName = _cursor.getString(_cursorIndexOfCarName);
        _item.carName = _tmpCarName;
        final String _tmpCarNo;
        _tmpCarNo = _cursor.getString(_cursorIndexOfCarNo);
        _item.carNo = _tmpCarNo;
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        _item.carColor = _tmpCarColor;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.price = _tmpPrice;
        final double _tmpBasePrice;
        _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        _item.basePrice = _tmpBasePrice;
        final double _tmpCouponPrice;
        _tmpCouponPrice = _cursor.getDouble(_cursorIndexOfCouponPrice);
        _item.couponPrice = _tmpCouponPrice;
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        _item.totalCount = _tmpTotalCount;
        final String _tmpCancelInfo;
        _tmpCancelInfo = _cursor.getString(_cursorIndexOfCancelInfo);
        _item.cancelInfo = _tmpCancelInfo;
        final int _tmpCommentFlag;
        _tmpCommentFlag = _cursor.getInt(_cursorIndexOfCommentFlag);
        _item.commentFlag = _tmpCommentFlag;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServiceList);
        // List columns are decoded the same way as in getOrdersByStatus; a change to the stored
        // JSON format has to be matched in bind and in all three read loops.
        _item.serviceList = ListJsonConverter.parseServiceItems(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCouponList);
        _item.couponList = ListJsonConverter.parseCouponItems(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPictureList);
        _item.pictureList = ListJsonConverter.parsePictures(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCommentList);
        _item.commentList = ListJsonConverter.parseComments(_tmp_3);
        _result.add(_item);
      }
      // Returned from inside try, so cleanup still runs before the caller sees the list.
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including an exception thrown
      // by one of the converters while parsing a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose status is 0, 1, 4 or 6; together with getOrdersByStatus (5) and
   * getActiveOrders (2 and 3) the three queries cover statuses 0 through 6 without overlap, so a
   * row with any other status, such as 7 or -1, is returned by none of them.
   */
  @Override
  public List<OrderEntity> getCompletedOrders(int userId) {
    // The parentheses tie the whole OR list to this user; a row with userId 8 and status 4 is
    // returned for userId 8 only.
    final String _sql = "SELECT * FROM Orders where userId = ? and (status = 0 or status = 1 or status = 4 or status = 6) ORDER BY appointmentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfAlterTime = _cursor.getColumnIndexOrThrow("alterTime");
      final int _cursorIndexOfAppointmentTime = _cursor.getColumnIndexOrThrow("appointmentTime");
      final int _cursorIndexOfPreDispatchTime = _cursor.getColumnIndexOrThrow("preDispatchTime");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDispatchTime = _cursor.getColumnIndexOrThrow("dispatchTime");
      final int _cursorIndexOfArriveTime = _cursor.getColumnIndexOrThrow("arriveTime");
      final int _cursorIndexOfWashTime = _cursor.getColumnIndexOrThrow("washTime");
      final int _cursorIndexOfCompleteTime = _cursor.getColumnIndexOrThrow("completeTime");
      final int _cursorIndexOfOrderTimeFormat = _cursor.getColumnIndexOrThrow("orderTimeFormat");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStatusName = _cursor.getColumnIndexOrThrow("statusName");
      final int _cursorIndexOfStatusColor = _cursor.getColumnIndexOrThrow("statusColor");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfPayType = _cursor.getColumnIndexOrThrow("payType");
      final int _cursorIndexOfOrderPs = _cursor.getColumnIndexOrThrow("orderPs");
      final int _cursorIndexOfContactName = _cursor.getColumnIndexOrThrow("contactName");
      final int _cursorIndexOfContactPhone = _cursor.getColumnIndexOrThrow("contactPhone");
      final int _cursorIndexOfAcceptUserId = _cursor.getColumnIndexOrThrow("acceptUserId");
      final int _cursorIndexOfAcceptName = _cursor.getColumnIndexOrThrow("acceptName");
      final int _cursorIndexOfAcceptAvatar = _cursor.getColumnIndexOrThrow("acceptAvatar");
      final int _cursorIndexOfAcceptPhone = _cursor.getColumnIndexOrThrow("acceptPhone");
      final int _cursorIndexOfAcceptUserType = _cursor.getColumnIndexOrThrow("acceptUserType");
      final int _cursorIndexOfAcceptUserLatitude = _cursor.getColumnIndexOrThrow("acceptUserLatitude");
      final int _cursorIndexOfAcceptUserLongitude = _cursor.getColumnIndexOrThrow("acceptUserLongitude");
      final int _cursorIndexOfCarLatitude = _cursor.getColumnIndexOrThrow("carLatitude");
      final int _cursorIndexOfCarLongitude = _cursor.getColumnIndexOrThrow("carLongitude");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCarName = _cursor.getColumnIndexOrThrow("carName");
      final int _cursorIndexOfCarNo = _cursor.getColumnIndexOrThrow("carNo");
      final int _cursorIndexOfCarColor = _cursor.getColumnIndexOrThrow("carColor");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfBasePrice = _cursor.getColumnIndexOrThrow("basePrice");
      final int _cursorIndexOfCouponPrice = _cursor.getColumnIndexOrThrow("couponPrice");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("totalCount");
      final int _cursorIndexOfCancelInfo = _cursor.getColumnIndexOrThrow("cancelInfo");
      final int _cursorIndexOfCommentFlag = _cursor.getColumnIndexOrThrow("commentFlag");
      final int _cursorIndexOfServiceList = _cursor.getColumnIndexOrThrow("serviceList");
      final int _cursorIndexOfCouponList = _cursor.getColumnIndexOrThrow("couponList");
      final int _cursorIndexOfPictureList = _cursor.getColumnIndexOrThrow("pictureList");
      final int _cursorIndexOfCommentList = _cursor.getColumnIndexOrThrow("commentList");
      // A user with no rows in these four statuses gets an empty list, not null.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        _item = new OrderEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final long _tmpAlterTime;
        _tmpAlterTime = _cursor.getLong(_cursorIndexOfAlterTime);
        _item.alterTime = _tmpAlterTime;
        final long _tmpAppointmentTime;
        _tmpAppointmentTime = _cursor.getLong(_cursorIndexOfAppointmentTime);
        _item.appointmentTime = _tmpAppointmentTime;
        final long _tmpPreDispatchTime;
        _tmpPreDispatchTime = _cursor.getLong(_cursorIndexOfPreDispatchTime);
        _item.preDispatchTime = _tmpPreDispatchTime;
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final long _tmpDispatchTime;
        _tmpDispatchTime = _cursor.getLong(_cursorIndexOfDispatchTime);
        _item.dispatchTime = _tmpDispatchTime;
        final long _tmpArriveTime;
        _tmpArriveTime = _cursor.getLong(_cursorIndexOfArriveTime);
        _item.arriveTime = _tmpArriveTime;
        final long _tmpWashTime;
        _tmpWashTime = _cursor.getLong(_cursorIndexOfWashTime);
        _item.washTime = _tmpWashTime;
        final long _tmpCompleteTime;
        _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.completeTime = _tmpCompleteTime;
        final String _tmpOrderTimeFormat;
        _tmpOrderTimeFormat = _cursor.getString(_cursorIndexOfOrderTimeFormat);
        _item.orderTimeFormat = _tmpOrderTimeFormat;
        final int _tmpStatus;
        // status is read back as stored, so each entity returned here has status 0, 1, 4 or 6.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item.statusName = _tmpStatusName;
        final String _tmpStatusColor;
        _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        _item.statusColor = _tmpStatusColor;
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.orderId = _tmpOrderId;
        final String _tmpPayType;
        _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
        _item.payType = _tmpPayType;
        final String _tmpOrderPs;
        _tmpOrderPs = _cursor.getString(_cursorIndexOfOrderPs);
        _item.orderPs = _tmpOrderPs;
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.contactName = _tmpContactName;
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        _item.contactPhone = _tmpContactPhone;
        final int _tmpAcceptUserId;
        _tmpAcceptUserId = _cursor.getInt(_cursorIndexOfAcceptUserId);
        _item.acceptUserId = _tmpAcceptUserId;
        final String _tmpAcceptName;
        _tmpAcceptName = _cursor.getString(_cursorIndexOfAcceptName);
        _item.acceptName = _tmpAcceptName;
        final String _tmpAcceptAvatar;
        _tmpAcceptAvatar = _cursor.getString(_cursorIndexOfAcceptAvatar);
        _item.acceptAvatar = _tmpAcceptAvatar;
        final String _tmpAcceptPhone;
        _tmpAcceptPhone = _cursor.getString(_cursorIndexOfAcceptPhone);
        _item.acceptPhone = _tmpAcceptPhone;
        final String _tmpAcceptUserType;
        _tmpAcceptUserType = _cursor.getString(_cursorIndexOfAcceptUserType);
        _item.acceptUserType = _tmpAcceptUserType;
        final double _tmpAcceptUserLatitude;
        _tmpAcceptUserLatitude = _cursor.getDouble(_cursorIndexOfAcceptUserLatitude);
        _item.acceptUserLatitude = _tmpAcceptUserLatitude;
        final double _tmpAcceptUserLongitude;
        _tmpAcceptUserLongitude = _cursor.getDouble(_cursorIndexOfAcceptUserLongitude);
        _item.acceptUserLongitude = _tmpAcceptUserLongitude;
        final double _tmpCarLatitude;
        _tmpCarLatitude = _cursor.getDouble(_cursorIndexOfCarLatitude);
        _item.carLatitude = _tmpCarLatitude;
        final double _tmpCarLongitude;
        _tmpCarLongitude = _cursor.getDouble(_cursorIndexOfCarLongitude);
        _item.carLongitude = _tmpCarLongitude;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final String _tmpCarName;
        _tmpCarName = _cursor.getString(_cursorIndexOfCarName);
        _item.carName = _tmpCarName;
        final String _tmpCarNo;
        _tmpCarNo = _cursor.getString(_cursorIndexOfCarNo);
        _item.carNo = _tmpCarNo;
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        _item.carColor = _tmpCarColor;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.price = _tmpPrice;
        final double _tmpBasePrice;
        _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
        _item.basePrice = _tmpBasePrice;
        final double _tmpCouponPrice;
        _tmpCouponPrice = _cursor.getDouble(_cursorIndexOfCouponPrice);
        _item.couponPrice = _tmpCouponPrice;
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        _item.totalCount = _tmpTotalCount;
        final String _tmpCancelInfo;
        _tmpCancelInfo = _cursor.getString(_cursorIndexOfCancelInfo);
        _item.cancelInfo = _tmpCancelInfo;
        final int _tmpCommentFlag;
        _tmpCommentFlag = _cursor.getInt(_cursorIndexOfCommentFlag);
        _item.commentFlag = _tmpCommentFlag;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServiceList);
        _item.serviceList = ListJsonConverter.parseServiceItems(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCouponList);
        _item.couponList = ListJsonConverter.parseCouponItems(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPictureList);
        _item.pictureList = ListJsonConverter.parsePictures(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCommentList);
        // Last list field decoded; parsing follows the same per-column pairing with
        // ListJsonConverter as the other two read loops.
        _item.commentList = ListJsonConverter.parseComments(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
