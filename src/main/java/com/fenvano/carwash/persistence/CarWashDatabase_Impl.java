/*
 * Supplies the concrete SQLite layer behind CarWashDatabase: the layout of 23 tables, the
 * open-helper callbacks that create, drop, check and open that layout, and one lazily built DAO
 * per accessor. Room calls createOpenHelper while it initialises the database. The RoomOpenHelper
 * delegate then runs createAllTables on a new file, validateMigration after migrations and onOpen
 * on every open, and onOpen records the connection and starts the invalidation tracker.
 * createInvalidationTracker names the same tables so change observers can watch each one. Every
 * DAO getter builds its instance once under a lock on this object and hands it this database,
 * while clearAllTables empties all tables in one transaction and then compacts the file.
 */
package com.fenvano.carwash.persistence;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.AddressDaoImpl;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.persistence.dao.AdvertiseDaoImpl;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDaoImpl;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarBrandDaoImpl;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CarModelDaoImpl;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDaoImpl;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;
import com.fenvano.carwash.persistence.dao.ChargeProductDaoImpl;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.CityDaoImpl;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.CouponDaoImpl;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao2;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.GarageDaoImpl;
import com.fenvano.carwash.persistence.dao.GaragesDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.LocationDaoImpl;
import com.fenvano.carwash.persistence.dao.MessageDao;
import com.fenvano.carwash.persistence.dao.MessageDaoImpl;
import com.fenvano.carwash.persistence.dao.OrderDao;
import com.fenvano.carwash.persistence.dao.OrderDaoImpl;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.PartnerDaoImpl;
import com.fenvano.carwash.persistence.dao.PriceDao;
import com.fenvano.carwash.persistence.dao.PriceDaoImpl;
import com.fenvano.carwash.persistence.dao.ProductDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.ShareDaoImpl;
import com.fenvano.carwash.persistence.dao.TabItemDao;
import com.fenvano.carwash.persistence.dao.TabItemDaoImpl;
import com.fenvano.carwash.persistence.dao.TipDao;
import com.fenvano.carwash.persistence.dao.TipDaoImpl;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.persistence.dao.UserDaoImpl;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.persistence.dao.UserInfoDaoImpl;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass that fills in CarWashDatabase's abstract DAO accessors; each volatile field
 * below starts null, is set on the first call of its getter and is never reset by this class
 * afterwards.
 */
public class CarWashDatabase_Impl extends CarWashDatabase {
  /**
   * Cache for carBrandDao(); volatile so a thread that reads it as non-null outside the lock also
   * sees a fully constructed CarBrandDaoImpl.
   */
  private volatile CarBrandDao _carBrandDao;

  /**
   * Cache for carModelDao(), written at most once, inside the synchronized block of that getter.
   */
  private volatile CarModelDao _carModelDao;

  /**
   * Cache for userDao(), holding a UserDaoImpl once built.
   */
  private volatile UserDao _userDao;

  /**
   * Declared as GarageDao but filled by garageDao() with a GarageDao2 instance.
   */
  private volatile GarageDao _garageDao;

  /**
   * Cache for addressDao(), holding an AddressDaoImpl once built.
   */
  private volatile AddressDao _addressDao;

  /**
   * Cache for cityDao(), holding a CityDaoImpl once built.
   */
  private volatile CityDao _cityDao;

  /**
   * Cache for priceDao(), holding a PriceDaoImpl once built.
   */
  private volatile PriceDao _priceDao;

  /**
   * Cache for locationDao(), holding a LocationDaoImpl once built.
   */
  private volatile LocationDao _locationDao;

  /**
   * Cache for couponDao(), holding a CouponDaoImpl once built.
   */
  private volatile CouponDao _couponDao;

  /**
   * Cache for advertiseDao(); the field is named after the Advertises table rather than the
   * getter.
   */
  private volatile AdvertiseDao _advertisesDao;

  /**
   * Cache for orderDao(); the field is named after the Orders table rather than the getter.
   */
  private volatile OrderDao _ordersDao;

  /**
   * Cache for messageDao(); the field is named after the Messages table.
   */
  private volatile MessageDao _messagesDao;

  /**
   * Cache for shareDao(); the field is named after the ShareConfig table.
   */
  private volatile ShareDao _shareConfigDao;

  /**
   * Cache for partnerDao(), holding a PartnerDaoImpl once built.
   */
  private volatile PartnerDao _partnerDao;

  /**
   * Filled by garageDao3() with a GarageDaoImpl instance.
   */
  private volatile GarageDao3 _garageDao3;

  /**
   * Filled by garagesDao() with a ProductDao instance, typed here as GaragesDao.
   */
  private volatile GaragesDao _garagesDao;

  /**
   * Cache for carQueryTypeDao(), holding a CarQueryTypeDaoImpl once built.
   */
  private volatile CarQueryTypeDao _carQueryTypeDao;

  /**
   * Cache for userInfoDao(), holding a UserInfoDaoImpl once built.
   */
  private volatile UserInfoDao _userInfoDao;

  /**
   * Cache for vehicleBreakdownDao(), holding a VehicleBreakdownDaoImpl once built.
   */
  private volatile VehicleBreakdownDao _vehicleBreakdownDao;

  /**
   * Cache for breakdownCategoryDao(), holding a BreakdownCategoryDaoImpl once built.
   */
  private volatile BreakdownCategoryDao _breakdownCategoryDao;

  /**
   * Cache for chargeProductDao(); the field is named after the ChargeProducts table.
   */
  private volatile ChargeProductDao _chargeProductsDao;

  /**
   * Cache for tabItemDao(); the field is named after the HomeTabs table.
   */
  private volatile TabItemDao _homeTabsDao;

  /**
   * Cache for tipDao(), holding a TipDaoImpl once built.
   */
  private volatile TipDao _tipDao;

  /**
   * Called by Room while the database is being initialised. It wraps the schema callbacks in a
   * RoomOpenHelper and asks the configured factory for the SupportSQLiteOpenHelper that owns the
   * file. The callbacks defined inside run later, when that helper first opens the database, not
   * during this call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 92 is passed as the schema version this delegate describes. The two strings after the
    // delegate are what RoomOpenHelper compares with the row in room_master_table when an existing
    // file opens, and the first one is the same literal that createAllTables writes, so those two
    // copies must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(92) {
      // Runs when the helper creates a new file, and again after dropAllTables when Room rebuilds
      // the file destructively. IF NOT EXISTS turns a statement into a no-op for a table that is
      // already present, so an existing table keeps its old layout rather than being replaced.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In these statements every INTEGER and REAL column carries NOT NULL and no TEXT column
        // does; validateMigration checks exactly these flags, so changing one here without also
        // changing it there makes the next migration check fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarBrand` (`id` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `logo` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `price` REAL NOT NULL, `isHot` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // brandId is a plain INTEGER with no foreign key, so SQLite does not tie a CarModel row to
        // a CarBrand row or stop a brand from being deleted while models remain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarModel` (`id` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `fullname` TEXT, `logo` TEXT, `createTime` INTEGER NOT NULL, `washcarPrice` TEXT, PRIMARY KEY(`id`))");
        // User has its own id primary key, separate from the userId column; the UserInfo table
        // below is keyed by userId instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `avatar` TEXT, `name` TEXT, `phone` TEXT, `balance` REAL NOT NULL, `nickname` TEXT, `money` REAL NOT NULL, `createTime` INTEGER NOT NULL, `email` TEXT, `point` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Garage is keyed by carId and stores isDefault as INTEGER and lastWashTime as nullable
        // TEXT, unlike the Garages table created below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Garage` (`carId` INTEGER NOT NULL, `carNo` TEXT, `carTypeName` TEXT, `isDefault` INTEGER NOT NULL, `color` TEXT, `type` TEXT, `typeName` TEXT, `name` TEXT, `carModel` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `picture` TEXT, `lastWashTime` TEXT, `carIdCode` TEXT, `carEngineNo` TEXT, PRIMARY KEY(`carId`))");
        // Address keeps latitude and longitude as nullable TEXT, while the Location table uses
        // REAL NOT NULL for columns of the same names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER NOT NULL, `location` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `name` TEXT, `phone` TEXT, `gender` TEXT, `isDefault` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `name` TEXT, `pinyin` TEXT, `zip` TEXT, PRIMARY KEY(`id`))");
        // Price stores selected and disable as INTEGER NOT NULL alongside its amount columns
        // priceNumber and priceRate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Price` (`id` INTEGER NOT NULL, `priceName` TEXT, `priceNumber` REAL NOT NULL, `caculateType` TEXT, `baseType` TEXT, `icon` TEXT, `priceTypeId` INTEGER NOT NULL, `typeName` TEXT, `priceRate` REAL NOT NULL, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `disable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `city` TEXT, `zoom` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Coupon keeps both numeric times (startTime, endTime) and their text forms
        // (startTimeFormat, endTimeFormat) as separate columns, so nothing at the SQL level keeps
        // the two in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `title` TEXT, `name` TEXT, `type` TEXT, `advertisement` TEXT, `conditions` INTEGER NOT NULL, `money` REAL NOT NULL, `startTime` INTEGER NOT NULL, `startTimeFormat` TEXT, `endTime` INTEGER NOT NULL, `endTimeFormat` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `rate` REAL NOT NULL, `idStr` TEXT, `description` TEXT, `descriptionDetail` TEXT, `receive` INTEGER NOT NULL, `outOfDate` INTEGER NOT NULL, `useState` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Advertises is keyed by adId rather than id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Advertises` (`adId` INTEGER NOT NULL, `context` TEXT, `createTime` INTEGER NOT NULL, `img` TEXT, `redirectPath` TEXT, `title` TEXT, `type` TEXT, `url` TEXT, `position` INTEGER NOT NULL, `path` TEXT, `username` TEXT, PRIMARY KEY(`adId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`id` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `thumbnail` TEXT, `status` TEXT, `navigation` TEXT, `type` TEXT, `title` TEXT, `content` TEXT, `eventId` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShareConfig` (`id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `url` TEXT, `img` TEXT, `path` TEXT, `username` TEXT, `webPage` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Partner` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `icon` TEXT, `type` TEXT, `newly` TEXT, `opening` TEXT, `popular` TEXT, `path` TEXT, `scheme` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Products is keyed by priceId; at 29 columns it is the widest table after Orders.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`priceId` INTEGER NOT NULL, `priceTypeId` INTEGER NOT NULL, `priceName` TEXT, `priceRate` REAL NOT NULL, `priceNumber` REAL NOT NULL, `originalPrice` REAL NOT NULL, `caculateType` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `icon` TEXT, `banner` TEXT, `detail` TEXT, `description` TEXT, `typeName` TEXT, `display` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `openEndTime` INTEGER NOT NULL, `openStartTime` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `path` TEXT, `username` TEXT, `androidScheme` TEXT, `beforeService` TEXT, `extraService` TEXT, `beforeServiceMsg` TEXT, `extraServiceMsg` TEXT, `suggestionService` TEXT, `suggestionServiceMsg` TEXT, `operationType` TEXT, PRIMARY KEY(`priceId`))");
        // Garages also uses carId as key but types isDefault and userId as TEXT and lastWashTime
        // as INTEGER NOT NULL; its rows are wholly separate from those in Garage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Garages` (`carId` INTEGER NOT NULL, `carType` TEXT, `licensePlate` TEXT, `isDefault` TEXT, `userId` TEXT, `createTime` INTEGER NOT NULL, `color` TEXT, `picture` TEXT, `name` TEXT, `aliaName` TEXT, `lastWashTime` INTEGER NOT NULL, `carModel` TEXT, `carTypeName` TEXT, `alterTime` INTEGER NOT NULL, `priceName` TEXT, `carIdCode` TEXT, `carEngineNo` TEXT, `queryType` TEXT, `queryTypeName` TEXT, PRIMARY KEY(`carId`))");
        // UserInfo uses userId as its primary key, so inserting a second row with the same userId
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`userId` INTEGER NOT NULL, `username` TEXT, `nickname` TEXT, `avatar` TEXT, `phone` TEXT, `email` TEXT, `channel` TEXT, `money` REAL NOT NULL, `point` INTEGER NOT NULL, `avaiMoney` REAL NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarQueryType` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleBreakdown` (`id` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER NOT NULL, `description` TEXT, `url` TEXT, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreakdownCategory` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `alterTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargeProducts` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `money` REAL NOT NULL, `giveMoney` REAL NOT NULL, `rate` REAL NOT NULL, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `img` TEXT, PRIMARY KEY(`id`))");
        // HomeTabs keeps icons, colours, title and background as TEXT, with showBadge as INTEGER
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeTabs` (`id` INTEGER NOT NULL, `iconNormal` TEXT, `iconSelected` TEXT, `textColorNormal` TEXT, `textColorSelected` TEXT, `title` TEXT, `tabBackground` TEXT, `badge` TEXT, `showBadge` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tip` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `money` REAL NOT NULL, `createTime` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `icon` TEXT, `isCustom` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Orders is the widest table at 42 columns; serviceList, couponList, pictureList and
        // commentList are single TEXT columns, so each list is held as one text value per order
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Orders` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `alterTime` INTEGER NOT NULL, `appointmentTime` INTEGER NOT NULL, `preDispatchTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `dispatchTime` INTEGER NOT NULL, `arriveTime` INTEGER NOT NULL, `washTime` INTEGER NOT NULL, `completeTime` INTEGER NOT NULL, `orderTimeFormat` TEXT, `status` INTEGER NOT NULL, `statusName` TEXT, `statusColor` TEXT, `orderId` TEXT, `payType` TEXT, `orderPs` TEXT, `contactName` TEXT, `contactPhone` TEXT, `acceptUserId` INTEGER NOT NULL, `acceptName` TEXT, `acceptAvatar` TEXT, `acceptPhone` TEXT, `acceptUserType` TEXT, `acceptUserLatitude` REAL NOT NULL, `acceptUserLongitude` REAL NOT NULL, `carLatitude` REAL NOT NULL, `carLongitude` REAL NOT NULL, `address` TEXT, `carName` TEXT, `carNo` TEXT, `carColor` TEXT, `price` REAL NOT NULL, `basePrice` REAL NOT NULL, `couponPrice` REAL NOT NULL, `totalCount` INTEGER NOT NULL, `cancelInfo` TEXT, `commentFlag` INTEGER NOT NULL, `serviceList` TEXT, `couponList` TEXT, `pictureList` TEXT, `commentList` TEXT, PRIMARY KEY(`id`))");
        // The table RoomOpenHelper reads back on later opens; it is created here with the other
        // tables and is left alone by dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 overwrites the same single row each time this
        // runs rather than adding another, so exactly one stored hash remains.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5e8025dc4d9aac8fe38eab04462b000d\")");
      }

      // Drops the same 23 tables that createAllTables makes, losing every cached row;
      // RoomOpenHelper calls it before recreating them when a destructive fallback is chosen.
      // room_master_table is not dropped, and createAllTables overwrites its row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CarBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `CarModel`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Garage`");
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `City`");
        _db.execSQL("DROP TABLE IF EXISTS `Price`");
        _db.execSQL("DROP TABLE IF EXISTS `Location`");
        _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `Advertises`");
        _db.execSQL("DROP TABLE IF EXISTS `Messages`");
        _db.execSQL("DROP TABLE IF EXISTS `ShareConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `Partner`");
        _db.execSQL("DROP TABLE IF EXISTS `Products`");
        _db.execSQL("DROP TABLE IF EXISTS `Garages`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CarQueryType`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleBreakdown`");
        _db.execSQL("DROP TABLE IF EXISTS `BreakdownCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargeProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeTabs`");
        _db.execSQL("DROP TABLE IF EXISTS `Tip`");
        _db.execSQL("DROP TABLE IF EXISTS `Orders`");
      }

      // Runs only for a brand-new file, after createAllTables, and forwards the event to each
      // RoomDatabase.Callback registered on the builder, in the order they were added; mCallbacks
      // is null when none were added, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback that adds another callback during
          // this loop is not called for this event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, whether new or existing, after any create or migration
      // work has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the shared RoomDatabase field before the tracker is
        // initialised, so the reference is already set when the tracker and the callbacks below
        // use the database.
        mDatabase = _db;
        // Sets up change tracking on this connection; without it, observers of the tables listed
        // in createInvalidationTracker would not be told about writes.
        CarWashDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Registered callbacks see onOpen only after the tracker is ready, so queries they start
        // can already be observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations to confirm the upgraded file has the layout this class expects. For
      // each table it builds the expected TableInfo from a column map, reads the actual one with
      // TableInfo.read and throws IllegalStateException at the first mismatch, so tables after a
      // failing one are not checked. Tables are checked in the same order createAllTables creates
      // them.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes name, type, NOT NULL flag and primary-key position; 1 marks the
        // only key column and 0 every other column. The map capacity of 8 equals CarBrand's column
        // count.
        final HashMap<String, TableInfo.Column> _columnsCarBrand = new HashMap<String, TableInfo.Column>(8);
        _columnsCarBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCarBrand.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsCarBrand.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsCarBrand.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsCarBrand.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsCarBrand.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsCarBrand.put("isHot", new TableInfo.Column("isHot", "INTEGER", true, 0));
        // Both sets stay empty because no table in createAllTables declares a foreign key or
        // index; a foreign key found on this table in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarBrand = new TableInfo("CarBrand", _columnsCarBrand, _foreignKeysCarBrand, _indicesCarBrand);
        // Reads the columns, foreign keys and indices actually present in the open file for
        // CarBrand.
        final TableInfo _existingCarBrand = TableInfo.read(_db, "CarBrand");
        // A difference in column set, type, nullability or key position fails here; a table
        // missing from the file fails too, because its read-back info has no columns.
        if (! _infoCarBrand.equals(_existingCarBrand)) {
          // The message dumps both the expected and the found TableInfo, so the exact differing
          // column can be read from the exception text; the exception aborts opening the database.
          throw new IllegalStateException("Migration didn't properly handle CarBrand(com.fenvano.carwash.persistence.entity.CarBrandEntity).\n"
                  + " Expected:\n" + _infoCarBrand + "\n"
                  + " Found:\n" + _existingCarBrand);
        }
        // CarModel check: eight columns keyed by id, with brandId required as INTEGER NOT NULL and
        // washcarPrice as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarModel = new HashMap<String, TableInfo.Column>(8);
        _columnsCarModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarModel.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0));
        _columnsCarModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCarModel.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsCarModel.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0));
        _columnsCarModel.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsCarModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsCarModel.put("washcarPrice", new TableInfo.Column("washcarPrice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModel = new TableInfo("CarModel", _columnsCarModel, _foreignKeysCarModel, _indicesCarModel);
        final TableInfo _existingCarModel = TableInfo.read(_db, "CarModel");
        if (! _infoCarModel.equals(_existingCarModel)) {
          throw new IllegalStateException("Migration didn't properly handle CarModel(com.fenvano.carwash.persistence.entity.CarModelEntity).\n"
                  + " Expected:\n" + _infoCarModel + "\n"
                  + " Found:\n" + _existingCarModel);
        }
        // User check: eleven columns keyed by id; balance and money must be REAL NOT NULL and
        // point INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUser.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsUser.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(com.fenvano.carwash.persistence.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Garage check: fifteen columns with carId at key position 1; lastWashTime is expected as
        // nullable TEXT, so a migration that left it as INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsGarage = new HashMap<String, TableInfo.Column>(15);
        _columnsGarage.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1));
        _columnsGarage.put("carNo", new TableInfo.Column("carNo", "TEXT", false, 0));
        _columnsGarage.put("carTypeName", new TableInfo.Column("carTypeName", "TEXT", false, 0));
        _columnsGarage.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        _columnsGarage.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsGarage.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsGarage.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsGarage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGarage.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0));
        _columnsGarage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsGarage.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsGarage.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsGarage.put("lastWashTime", new TableInfo.Column("lastWashTime", "TEXT", false, 0));
        _columnsGarage.put("carIdCode", new TableInfo.Column("carIdCode", "TEXT", false, 0));
        _columnsGarage.put("carEngineNo", new TableInfo.Column("carEngineNo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarage = new TableInfo("Garage", _columnsGarage, _foreignKeysGarage, _indicesGarage);
        final TableInfo _existingGarage = TableInfo.read(_db, "Garage");
        if (! _infoGarage.equals(_existingGarage)) {
          throw new IllegalStateException("Migration didn't properly handle Garage(com.fenvano.carwash.persistence.entity.GarageEntity).\n"
                  + " Expected:\n" + _infoGarage + "\n"
                  + " Found:\n" + _existingGarage);
        }
        // Address check: twelve columns; latitude and longitude must stay nullable TEXT, while
        // isDefault and type must be INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAddress.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsAddress.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsAddress.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        _columnsAddress.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsAddress.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsAddress.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (! _infoAddress.equals(_existingAddress)) {
          throw new IllegalStateException("Migration didn't properly handle Address(com.fenvano.carwash.persistence.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // City check: four columns keyed by id, the smallest table in this schema.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(4);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCity.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0));
        _columnsCity.put("zip", new TableInfo.Column("zip", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "City");
        if (! _infoCity.equals(_existingCity)) {
          throw new IllegalStateException("Migration didn't properly handle City(com.fenvano.carwash.persistence.entity.CityEntity).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Price check: thirteen columns; priceNumber and priceRate are REAL NOT NULL, and selected
        // and disable are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPrice = new HashMap<String, TableInfo.Column>(13);
        _columnsPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPrice.put("priceName", new TableInfo.Column("priceName", "TEXT", false, 0));
        _columnsPrice.put("priceNumber", new TableInfo.Column("priceNumber", "REAL", true, 0));
        _columnsPrice.put("caculateType", new TableInfo.Column("caculateType", "TEXT", false, 0));
        _columnsPrice.put("baseType", new TableInfo.Column("baseType", "TEXT", false, 0));
        _columnsPrice.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsPrice.put("priceTypeId", new TableInfo.Column("priceTypeId", "INTEGER", true, 0));
        _columnsPrice.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsPrice.put("priceRate", new TableInfo.Column("priceRate", "REAL", true, 0));
        _columnsPrice.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsPrice.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsPrice.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsPrice.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrice = new TableInfo("Price", _columnsPrice, _foreignKeysPrice, _indicesPrice);
        final TableInfo _existingPrice = TableInfo.read(_db, "Price");
        if (! _infoPrice.equals(_existingPrice)) {
          throw new IllegalStateException("Migration didn't properly handle Price(com.fenvano.carwash.persistence.entity.PriceEntity).\n"
                  + " Expected:\n" + _infoPrice + "\n"
                  + " Found:\n" + _existingPrice);
        }
        // Location check: seven columns, with latitude, longitude and zoom required as REAL NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLocation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsLocation.put("zoom", new TableInfo.Column("zoom", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          throw new IllegalStateException("Migration didn't properly handle Location(com.fenvano.carwash.persistence.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Coupon check: twenty-two columns; the four time columns startTime, endTime, createTime
        // and alterTime must all be INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(22);
        _columnsCoupon.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCoupon.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsCoupon.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCoupon.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCoupon.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCoupon.put("advertisement", new TableInfo.Column("advertisement", "TEXT", false, 0));
        _columnsCoupon.put("conditions", new TableInfo.Column("conditions", "INTEGER", true, 0));
        _columnsCoupon.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsCoupon.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsCoupon.put("startTimeFormat", new TableInfo.Column("startTimeFormat", "TEXT", false, 0));
        _columnsCoupon.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsCoupon.put("endTimeFormat", new TableInfo.Column("endTimeFormat", "TEXT", false, 0));
        _columnsCoupon.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsCoupon.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsCoupon.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsCoupon.put("idStr", new TableInfo.Column("idStr", "TEXT", false, 0));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCoupon.put("descriptionDetail", new TableInfo.Column("descriptionDetail", "TEXT", false, 0));
        _columnsCoupon.put("receive", new TableInfo.Column("receive", "INTEGER", true, 0));
        _columnsCoupon.put("outOfDate", new TableInfo.Column("outOfDate", "INTEGER", true, 0));
        _columnsCoupon.put("useState", new TableInfo.Column("useState", "INTEGER", true, 0));
        _columnsCoupon.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          throw new IllegalStateException("Migration didn't properly handle Coupon(com.fenvano.carwash.persistence.entity.CouponEntity).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // Advertises check: eleven columns keyed by adId; the message names a class from the bean
        // package, so entity classes here come from both the bean and persistence.entity packages.
        final HashMap<String, TableInfo.Column> _columnsAdvertises = new HashMap<String, TableInfo.Column>(11);
        _columnsAdvertises.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
        _columnsAdvertises.put("context", new TableInfo.Column("context", "TEXT", false, 0));
        _columnsAdvertises.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsAdvertises.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        _columnsAdvertises.put("redirectPath", new TableInfo.Column("redirectPath", "TEXT", false, 0));
        _columnsAdvertises.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAdvertises.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAdvertises.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsAdvertises.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsAdvertises.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsAdvertises.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertises = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertises = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertises = new TableInfo("Advertises", _columnsAdvertises, _foreignKeysAdvertises, _indicesAdvertises);
        final TableInfo _existingAdvertises = TableInfo.read(_db, "Advertises");
        if (! _infoAdvertises.equals(_existingAdvertises)) {
          throw new IllegalStateException("Migration didn't properly handle Advertises(com.fenvano.carwash.bean.Advertise).\n"
                  + " Expected:\n" + _infoAdvertises + "\n"
                  + " Found:\n" + _existingAdvertises);
        }
        // Messages check: eleven columns keyed by id, all text fields nullable.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(11);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessages.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsMessages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsMessages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsMessages.put("navigation", new TableInfo.Column("navigation", "TEXT", false, 0));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMessages.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
        _columnsMessages.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "Messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle Messages(com.fenvano.carwash.persistence.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // ShareConfig check: eleven columns keyed by id; the message names the bean Share class
        // rather than a class named after the table.
        final HashMap<String, TableInfo.Column> _columnsShareConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsShareConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShareConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsShareConfig.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsShareConfig.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsShareConfig.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsShareConfig.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        _columnsShareConfig.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsShareConfig.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsShareConfig.put("webPage", new TableInfo.Column("webPage", "TEXT", false, 0));
        _columnsShareConfig.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsShareConfig.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareConfig = new TableInfo("ShareConfig", _columnsShareConfig, _foreignKeysShareConfig, _indicesShareConfig);
        final TableInfo _existingShareConfig = TableInfo.read(_db, "ShareConfig");
        if (! _infoShareConfig.equals(_existingShareConfig)) {
          throw new IllegalStateException("Migration didn't properly handle ShareConfig(com.fenvano.carwash.bean.Share).\n"
                  + " Expected:\n" + _infoShareConfig + "\n"
                  + " Found:\n" + _existingShareConfig);
        }
        // Partner check: eleven columns keyed by id; newly, opening and popular are nullable TEXT,
        // not integers.
        final HashMap<String, TableInfo.Column> _columnsPartner = new HashMap<String, TableInfo.Column>(11);
        _columnsPartner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartner.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPartner.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPartner.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsPartner.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsPartner.put("newly", new TableInfo.Column("newly", "TEXT", false, 0));
        _columnsPartner.put("opening", new TableInfo.Column("opening", "TEXT", false, 0));
        _columnsPartner.put("popular", new TableInfo.Column("popular", "TEXT", false, 0));
        _columnsPartner.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsPartner.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0));
        _columnsPartner.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartner = new TableInfo("Partner", _columnsPartner, _foreignKeysPartner, _indicesPartner);
        final TableInfo _existingPartner = TableInfo.read(_db, "Partner");
        if (! _infoPartner.equals(_existingPartner)) {
          throw new IllegalStateException("Migration didn't properly handle Partner(com.fenvano.carwash.bean.Partner).\n"
                  + " Expected:\n" + _infoPartner + "\n"
                  + " Found:\n" + _existingPartner);
        }
        // Products check: twenty-nine columns keyed by priceId; the six REAL and INTEGER amount
        // and time columns must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(29);
        _columnsProducts.put("priceId", new TableInfo.Column("priceId", "INTEGER", true, 1));
        _columnsProducts.put("priceTypeId", new TableInfo.Column("priceTypeId", "INTEGER", true, 0));
        _columnsProducts.put("priceName", new TableInfo.Column("priceName", "TEXT", false, 0));
        _columnsProducts.put("priceRate", new TableInfo.Column("priceRate", "REAL", true, 0));
        _columnsProducts.put("priceNumber", new TableInfo.Column("priceNumber", "REAL", true, 0));
        _columnsProducts.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", true, 0));
        _columnsProducts.put("caculateType", new TableInfo.Column("caculateType", "TEXT", false, 0));
        _columnsProducts.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsProducts.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsProducts.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsProducts.put("banner", new TableInfo.Column("banner", "TEXT", false, 0));
        _columnsProducts.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProducts.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsProducts.put("display", new TableInfo.Column("display", "INTEGER", true, 0));
        _columnsProducts.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsProducts.put("openEndTime", new TableInfo.Column("openEndTime", "INTEGER", true, 0));
        _columnsProducts.put("openStartTime", new TableInfo.Column("openStartTime", "INTEGER", true, 0));
        _columnsProducts.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0));
        _columnsProducts.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsProducts.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsProducts.put("androidScheme", new TableInfo.Column("androidScheme", "TEXT", false, 0));
        _columnsProducts.put("beforeService", new TableInfo.Column("beforeService", "TEXT", false, 0));
        _columnsProducts.put("extraService", new TableInfo.Column("extraService", "TEXT", false, 0));
        _columnsProducts.put("beforeServiceMsg", new TableInfo.Column("beforeServiceMsg", "TEXT", false, 0));
        _columnsProducts.put("extraServiceMsg", new TableInfo.Column("extraServiceMsg", "TEXT", false, 0));
        _columnsProducts.put("suggestionService", new TableInfo.Column("suggestionService", "TEXT", false, 0));
        _columnsProducts.put("suggestionServiceMsg", new TableInfo.Column("suggestionServiceMsg", "TEXT", false, 0));
        _columnsProducts.put("operationType", new TableInfo.Column("operationType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("Products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "Products");
        if (! _infoProducts.equals(_existingProducts)) {
          throw new IllegalStateException("Migration didn't properly handle Products(com.fenvano.carwash.bean.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Garages check: nineteen columns keyed by carId; isDefault and userId are expected as
        // nullable TEXT, and lastWashTime as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGarages = new HashMap<String, TableInfo.Column>(19);
        _columnsGarages.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1));
        _columnsGarages.put("carType", new TableInfo.Column("carType", "TEXT", false, 0));
        _columnsGarages.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0));
        _columnsGarages.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0));
        _columnsGarages.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsGarages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsGarages.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsGarages.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsGarages.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGarages.put("aliaName", new TableInfo.Column("aliaName", "TEXT", false, 0));
        _columnsGarages.put("lastWashTime", new TableInfo.Column("lastWashTime", "INTEGER", true, 0));
        _columnsGarages.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0));
        _columnsGarages.put("carTypeName", new TableInfo.Column("carTypeName", "TEXT", false, 0));
        _columnsGarages.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsGarages.put("priceName", new TableInfo.Column("priceName", "TEXT", false, 0));
        _columnsGarages.put("carIdCode", new TableInfo.Column("carIdCode", "TEXT", false, 0));
        _columnsGarages.put("carEngineNo", new TableInfo.Column("carEngineNo", "TEXT", false, 0));
        _columnsGarages.put("queryType", new TableInfo.Column("queryType", "TEXT", false, 0));
        _columnsGarages.put("queryTypeName", new TableInfo.Column("queryTypeName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarages = new TableInfo("Garages", _columnsGarages, _foreignKeysGarages, _indicesGarages);
        final TableInfo _existingGarages = TableInfo.read(_db, "Garages");
        if (! _infoGarages.equals(_existingGarages)) {
          throw new IllegalStateException("Migration didn't properly handle Garages(com.fenvano.carwash.bean.Garage).\n"
                  + " Expected:\n" + _infoGarages + "\n"
                  + " Found:\n" + _existingGarages);
        }
        // UserInfo check: eleven columns with userId as the key at position 1; money and avaiMoney
        // are REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsUserInfo.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsUserInfo.put("point", new TableInfo.Column("point", "INTEGER", true, 0));
        _columnsUserInfo.put("avaiMoney", new TableInfo.Column("avaiMoney", "REAL", true, 0));
        _columnsUserInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle UserInfo(com.fenvano.carwash.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // CarQueryType check: five columns keyed by id, with name and code as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarQueryType = new HashMap<String, TableInfo.Column>(5);
        _columnsCarQueryType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCarQueryType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCarQueryType.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCarQueryType.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsCarQueryType.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarQueryType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarQueryType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarQueryType = new TableInfo("CarQueryType", _columnsCarQueryType, _foreignKeysCarQueryType, _indicesCarQueryType);
        final TableInfo _existingCarQueryType = TableInfo.read(_db, "CarQueryType");
        if (! _infoCarQueryType.equals(_existingCarQueryType)) {
          throw new IllegalStateException("Migration didn't properly handle CarQueryType(com.fenvano.carwash.bean.CarQueryType).\n"
                  + " Expected:\n" + _infoCarQueryType + "\n"
                  + " Found:\n" + _existingCarQueryType);
        }
        // VehicleBreakdown check: seven columns keyed by id; parentId must be INTEGER NOT NULL, so
        // a row without a parent still stores a number.
        final HashMap<String, TableInfo.Column> _columnsVehicleBreakdown = new HashMap<String, TableInfo.Column>(7);
        _columnsVehicleBreakdown.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVehicleBreakdown.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVehicleBreakdown.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsVehicleBreakdown.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsVehicleBreakdown.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsVehicleBreakdown.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsVehicleBreakdown.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleBreakdown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleBreakdown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleBreakdown = new TableInfo("VehicleBreakdown", _columnsVehicleBreakdown, _foreignKeysVehicleBreakdown, _indicesVehicleBreakdown);
        final TableInfo _existingVehicleBreakdown = TableInfo.read(_db, "VehicleBreakdown");
        if (! _infoVehicleBreakdown.equals(_existingVehicleBreakdown)) {
          throw new IllegalStateException("Migration didn't properly handle VehicleBreakdown(com.fenvano.carwash.bean.VehicleBreakdown).\n"
                  + " Expected:\n" + _infoVehicleBreakdown + "\n"
                  + " Found:\n" + _existingVehicleBreakdown);
        }
        // BreakdownCategory check: five columns, with alterTime listed before createTime; the map
        // is keyed by column name, so listing order never affects the comparison.
        final HashMap<String, TableInfo.Column> _columnsBreakdownCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsBreakdownCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBreakdownCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBreakdownCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBreakdownCategory.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsBreakdownCategory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreakdownCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreakdownCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreakdownCategory = new TableInfo("BreakdownCategory", _columnsBreakdownCategory, _foreignKeysBreakdownCategory, _indicesBreakdownCategory);
        final TableInfo _existingBreakdownCategory = TableInfo.read(_db, "BreakdownCategory");
        if (! _infoBreakdownCategory.equals(_existingBreakdownCategory)) {
          throw new IllegalStateException("Migration didn't properly handle BreakdownCategory(com.fenvano.carwash.bean.BreakdownCategory).\n"
                  + " Expected:\n" + _infoBreakdownCategory + "\n"
                  + " Found:\n" + _existingBreakdownCategory);
        }
        // ChargeProducts check: nine columns keyed by id; money, giveMoney and rate are REAL NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsChargeProducts = new HashMap<String, TableInfo.Column>(9);
        _columnsChargeProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChargeProducts.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsChargeProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChargeProducts.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsChargeProducts.put("giveMoney", new TableInfo.Column("giveMoney", "REAL", true, 0));
        _columnsChargeProducts.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsChargeProducts.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsChargeProducts.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsChargeProducts.put("img", new TableInfo.Column("img", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeProducts = new TableInfo("ChargeProducts", _columnsChargeProducts, _foreignKeysChargeProducts, _indicesChargeProducts);
        final TableInfo _existingChargeProducts = TableInfo.read(_db, "ChargeProducts");
        if (! _infoChargeProducts.equals(_existingChargeProducts)) {
          throw new IllegalStateException("Migration didn't properly handle ChargeProducts(com.fenvano.carwash.bean.ChargeProductItem).\n"
                  + " Expected:\n" + _infoChargeProducts + "\n"
                  + " Found:\n" + _existingChargeProducts);
        }
        // HomeTabs check: eleven columns keyed by id; only showBadge and the two time columns are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHomeTabs = new HashMap<String, TableInfo.Column>(11);
        _columnsHomeTabs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHomeTabs.put("iconNormal", new TableInfo.Column("iconNormal", "TEXT", false, 0));
        _columnsHomeTabs.put("iconSelected", new TableInfo.Column("iconSelected", "TEXT", false, 0));
        _columnsHomeTabs.put("textColorNormal", new TableInfo.Column("textColorNormal", "TEXT", false, 0));
        _columnsHomeTabs.put("textColorSelected", new TableInfo.Column("textColorSelected", "TEXT", false, 0));
        _columnsHomeTabs.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsHomeTabs.put("tabBackground", new TableInfo.Column("tabBackground", "TEXT", false, 0));
        _columnsHomeTabs.put("badge", new TableInfo.Column("badge", "TEXT", false, 0));
        _columnsHomeTabs.put("showBadge", new TableInfo.Column("showBadge", "INTEGER", true, 0));
        _columnsHomeTabs.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsHomeTabs.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTabs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTabs = new TableInfo("HomeTabs", _columnsHomeTabs, _foreignKeysHomeTabs, _indicesHomeTabs);
        final TableInfo _existingHomeTabs = TableInfo.read(_db, "HomeTabs");
        if (! _infoHomeTabs.equals(_existingHomeTabs)) {
          throw new IllegalStateException("Migration didn't properly handle HomeTabs(com.fenvano.carwash.bean.TabItem).\n"
                  + " Expected:\n" + _infoHomeTabs + "\n"
                  + " Found:\n" + _existingHomeTabs);
        }
        // Tip check: eight columns keyed by id; money is REAL NOT NULL and isCustom INTEGER NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsTip = new HashMap<String, TableInfo.Column>(8);
        _columnsTip.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTip.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTip.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTip.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsTip.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsTip.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsTip.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsTip.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTip = new TableInfo("Tip", _columnsTip, _foreignKeysTip, _indicesTip);
        final TableInfo _existingTip = TableInfo.read(_db, "Tip");
        if (! _infoTip.equals(_existingTip)) {
          throw new IllegalStateException("Migration didn't properly handle Tip(com.fenvano.carwash.bean.Tip).\n"
                  + " Expected:\n" + _infoTip + "\n"
                  + " Found:\n" + _existingTip);
        }
        // Orders check, the last one: forty-two columns keyed by id. Passing it means every table
        // matched, and RoomOpenHelper can go on to finish the upgrade.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(42);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrders.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsOrders.put("alterTime", new TableInfo.Column("alterTime", "INTEGER", true, 0));
        _columnsOrders.put("appointmentTime", new TableInfo.Column("appointmentTime", "INTEGER", true, 0));
        _columnsOrders.put("preDispatchTime", new TableInfo.Column("preDispatchTime", "INTEGER", true, 0));
        _columnsOrders.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsOrders.put("dispatchTime", new TableInfo.Column("dispatchTime", "INTEGER", true, 0));
        _columnsOrders.put("arriveTime", new TableInfo.Column("arriveTime", "INTEGER", true, 0));
        _columnsOrders.put("washTime", new TableInfo.Column("washTime", "INTEGER", true, 0));
        _columnsOrders.put("completeTime", new TableInfo.Column("completeTime", "INTEGER", true, 0));
        _columnsOrders.put("orderTimeFormat", new TableInfo.Column("orderTimeFormat", "TEXT", false, 0));
        _columnsOrders.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsOrders.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0));
        _columnsOrders.put("statusColor", new TableInfo.Column("statusColor", "TEXT", false, 0));
        _columnsOrders.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        _columnsOrders.put("payType", new TableInfo.Column("payType", "TEXT", false, 0));
        _columnsOrders.put("orderPs", new TableInfo.Column("orderPs", "TEXT", false, 0));
        _columnsOrders.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0));
        _columnsOrders.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0));
        _columnsOrders.put("acceptUserId", new TableInfo.Column("acceptUserId", "INTEGER", true, 0));
        _columnsOrders.put("acceptName", new TableInfo.Column("acceptName", "TEXT", false, 0));
        _columnsOrders.put("acceptAvatar", new TableInfo.Column("acceptAvatar", "TEXT", false, 0));
        _columnsOrders.put("acceptPhone", new TableInfo.Column("acceptPhone", "TEXT", false, 0));
        _columnsOrders.put("acceptUserType", new TableInfo.Column("acceptUserType", "TEXT", false, 0));
        _columnsOrders.put("acceptUserLatitude", new TableInfo.Column("acceptUserLatitude", "REAL", true, 0));
        _columnsOrders.put("acceptUserLongitude", new TableInfo.Column("acceptUserLongitude", "REAL", true, 0));
        _columnsOrders.put("carLatitude", new TableInfo.Column("carLatitude", "REAL", true, 0));
        _columnsOrders.put("carLongitude", new TableInfo.Column("carLongitude", "REAL", true, 0));
        _columnsOrders.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsOrders.put("carName", new TableInfo.Column("carName", "TEXT", false, 0));
        _columnsOrders.put("carNo", new TableInfo.Column("carNo", "TEXT", false, 0));
        _columnsOrders.put("carColor", new TableInfo.Column("carColor", "TEXT", false, 0));
        _columnsOrders.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsOrders.put("basePrice", new TableInfo.Column("basePrice", "REAL", true, 0));
        _columnsOrders.put("couponPrice", new TableInfo.Column("couponPrice", "REAL", true, 0));
        _columnsOrders.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0));
        _columnsOrders.put("cancelInfo", new TableInfo.Column("cancelInfo", "TEXT", false, 0));
        _columnsOrders.put("commentFlag", new TableInfo.Column("commentFlag", "INTEGER", true, 0));
        _columnsOrders.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0));
        _columnsOrders.put("couponList", new TableInfo.Column("couponList", "TEXT", false, 0));
        _columnsOrders.put("pictureList", new TableInfo.Column("pictureList", "TEXT", false, 0));
        _columnsOrders.put("commentList", new TableInfo.Column("commentList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("Orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "Orders");
        if (! _infoOrders.equals(_existingOrders)) {
          throw new IllegalStateException("Migration didn't properly handle Orders(com.fenvano.carwash.persistence.entity.OrderEntity).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
      }
    }, "5e8025dc4d9aac8fe38eab04462b000d", "8999162911db8b3bbf6b713691fa3b37");
    // Builds the helper configuration from the Room configuration's context and file name and
    // routes every lifecycle event of the file through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so a different SQLite backend can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can watch; each name must match a CREATE statement
   * exactly, and a table left out here would never report changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "CarBrand","CarModel","User","Garage","Address","City","Price","Location","Coupon","Advertises","Messages","ShareConfig","Partner","Products","Garages","UserInfo","CarQueryType","VehicleBreakdown","BreakdownCategory","ChargeProducts","HomeTabs","Tip","Orders");
  }

  /**
   * Deletes every row in all 23 tables but keeps the tables themselves and room_master_table, so
   * the stored hash still matches on the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any DELETE throws, the transaction ends without
      // being marked successful and every table keeps its rows.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not matter for constraint
      // checks.
      _db.execSQL("DELETE FROM `CarBrand`");
      _db.execSQL("DELETE FROM `CarModel`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Garage`");
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `City`");
      _db.execSQL("DELETE FROM `Price`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `Advertises`");
      _db.execSQL("DELETE FROM `Messages`");
      _db.execSQL("DELETE FROM `ShareConfig`");
      _db.execSQL("DELETE FROM `Partner`");
      _db.execSQL("DELETE FROM `Products`");
      _db.execSQL("DELETE FROM `Garages`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `CarQueryType`");
      _db.execSQL("DELETE FROM `VehicleBreakdown`");
      _db.execSQL("DELETE FROM `BreakdownCategory`");
      _db.execSQL("DELETE FROM `ChargeProducts`");
      _db.execSQL("DELETE FROM `HomeTabs`");
      _db.execSQL("DELETE FROM `Tip`");
      _db.execSQL("DELETE FROM `Orders`");
      // Reached only when all 23 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; after a failure the checkpoint and VACUUM still run and
      // then the original exception propagates.
      super.endTransaction();
      // Requests a full write-ahead-log checkpoint so the deletions are moved into the main
      // database file; the returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer transaction
      // it is skipped and the rows are removed without shrinking the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy double-checked initialisation: the unlocked read returns the cached DAO on every call
   * after the first, and only a null cache enters the lock on this database.
   */
  @Override
  public CarBrandDao carBrandDao() {
    if (_carBrandDao != null) {
      return _carBrandDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock; without it two instances could exist, with a caller
        // holding one the field no longer refers to.
        if(_carBrandDao == null) {
          // The DAO receives this database, so its queries and transactions run on the same open
          // helper and invalidation tracker as every other DAO.
          _carBrandDao = new CarBrandDaoImpl(this);
        }
        // Returning inside the lock gives the caller the instance stored in the field, whichever
        // thread built it.
        return _carBrandDao;
      }
    }
  }

  /**
   * Same double-checked pattern as carBrandDao(), building a CarModelDaoImpl on first use.
   */
  @Override
  public CarModelDao carModelDao() {
    if (_carModelDao != null) {
      return _carModelDao;
    } else {
      synchronized(this) {
        if(_carModelDao == null) {
          _carModelDao = new CarModelDaoImpl(this);
        }
        return _carModelDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a UserDaoImpl bound to this database on first use.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked pattern, but the instance built and cached is a GarageDao2 returned under
   * the GarageDao type.
   */
  @Override
  public GarageDao garageDao() {
    if (_garageDao != null) {
      return _garageDao;
    } else {
      synchronized(this) {
        if(_garageDao == null) {
          _garageDao = new GarageDao2(this);
        }
        return _garageDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building an AddressDaoImpl on first use.
   */
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a CityDaoImpl on first use.
   */
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDaoImpl(this);
        }
        return _cityDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a PriceDaoImpl on first use.
   */
  @Override
  public PriceDao priceDao() {
    if (_priceDao != null) {
      return _priceDao;
    } else {
      synchronized(this) {
        if(_priceDao == null) {
          _priceDao = new PriceDaoImpl(this);
        }
        return _priceDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a LocationDaoImpl on first use.
   */
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
        return _locationDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a CouponDaoImpl on first use.
   */
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDaoImpl(this);
        }
        return _couponDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building an AdvertiseDaoImpl and caching it in _advertisesDao.
   */
  @Override
  public AdvertiseDao advertiseDao() {
    if (_advertisesDao != null) {
      return _advertisesDao;
    } else {
      synchronized(this) {
        if(_advertisesDao == null) {
          _advertisesDao = new AdvertiseDaoImpl(this);
        }
        return _advertisesDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building an OrderDaoImpl and caching it in _ordersDao.
   */
  @Override
  public OrderDao orderDao() {
    if (_ordersDao != null) {
      return _ordersDao;
    } else {
      synchronized(this) {
        if(_ordersDao == null) {
          _ordersDao = new OrderDaoImpl(this);
        }
        return _ordersDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a MessageDaoImpl and caching it in _messagesDao.
   */
  @Override
  public MessageDao messageDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessageDaoImpl(this);
        }
        return _messagesDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a ShareDaoImpl and caching it in _shareConfigDao.
   */
  @Override
  public ShareDao shareDao() {
    if (_shareConfigDao != null) {
      return _shareConfigDao;
    } else {
      synchronized(this) {
        if(_shareConfigDao == null) {
          _shareConfigDao = new ShareDaoImpl(this);
        }
        return _shareConfigDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a PartnerDaoImpl on first use.
   */
  @Override
  public PartnerDao partnerDao() {
    if (_partnerDao != null) {
      return _partnerDao;
    } else {
      synchronized(this) {
        if(_partnerDao == null) {
          _partnerDao = new PartnerDaoImpl(this);
        }
        return _partnerDao;
      }
    }
  }

  /**
   * Same double-checked pattern; the instance built here is a GarageDaoImpl returned under the
   * GarageDao3 type, separate from the GarageDao2 that garageDao() returns.
   */
  @Override
  public GarageDao3 garageDao3() {
    if (_garageDao3 != null) {
      return _garageDao3;
    } else {
      synchronized(this) {
        if(_garageDao3 == null) {
          _garageDao3 = new GarageDaoImpl(this);
        }
        return _garageDao3;
      }
    }
  }

  /**
   * Same double-checked pattern; the instance built here is a ProductDao returned under the
   * GaragesDao type.
   */
  @Override
  public GaragesDao garagesDao() {
    if (_garagesDao != null) {
      return _garagesDao;
    } else {
      synchronized(this) {
        if(_garagesDao == null) {
          _garagesDao = new ProductDao(this);
        }
        return _garagesDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a CarQueryTypeDaoImpl on first use.
   */
  @Override
  public CarQueryTypeDao carQueryTypeDao() {
    if (_carQueryTypeDao != null) {
      return _carQueryTypeDao;
    } else {
      synchronized(this) {
        if(_carQueryTypeDao == null) {
          _carQueryTypeDao = new CarQueryTypeDaoImpl(this);
        }
        return _carQueryTypeDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a UserInfoDaoImpl on first use.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a VehicleBreakdownDaoImpl on first use.
   */
  @Override
  public VehicleBreakdownDao vehicleBreakdownDao() {
    if (_vehicleBreakdownDao != null) {
      return _vehicleBreakdownDao;
    } else {
      synchronized(this) {
        if(_vehicleBreakdownDao == null) {
          _vehicleBreakdownDao = new VehicleBreakdownDaoImpl(this);
        }
        return _vehicleBreakdownDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a BreakdownCategoryDaoImpl on first use.
   */
  @Override
  public BreakdownCategoryDao breakdownCategoryDao() {
    if (_breakdownCategoryDao != null) {
      return _breakdownCategoryDao;
    } else {
      synchronized(this) {
        if(_breakdownCategoryDao == null) {
          _breakdownCategoryDao = new BreakdownCategoryDaoImpl(this);
        }
        return _breakdownCategoryDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a ChargeProductDaoImpl and caching it in
   * _chargeProductsDao.
   */
  @Override
  public ChargeProductDao chargeProductDao() {
    if (_chargeProductsDao != null) {
      return _chargeProductsDao;
    } else {
      synchronized(this) {
        if(_chargeProductsDao == null) {
          _chargeProductsDao = new ChargeProductDaoImpl(this);
        }
        return _chargeProductsDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a TabItemDaoImpl and caching it in _homeTabsDao.
   */
  @Override
  public TabItemDao tabItemDao() {
    if (_homeTabsDao != null) {
      return _homeTabsDao;
    } else {
      synchronized(this) {
        if(_homeTabsDao == null) {
          _homeTabsDao = new TabItemDaoImpl(this);
        }
        return _homeTabsDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a TipDaoImpl on first use; like every getter here it
   * locks on this database object, so all getters share one lock.
   */
  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          _tipDao = new TipDaoImpl(this);
        }
        return _tipDao;
      }
    }
  }
}
