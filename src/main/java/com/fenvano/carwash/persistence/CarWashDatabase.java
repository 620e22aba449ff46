/*
 * Declares the app's Room database as an abstract class whose abstract accessors each hand out one
 * DAO, so callers get every table's data access from a single database object. Room supplies the
 * concrete subclass at build time and implements these methods. Each DAO obtained here shares that
 * database's connection and transaction state, as PartnerDaoImpl shows by taking the database in
 * its constructor.
 */
package com.fenvano.carwash.persistence;

import android.arch.persistence.room.RoomDatabase;

import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;
import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.GaragesDao;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.MessageDao;
import com.fenvano.carwash.persistence.dao.OrderDao;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.PriceDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.TabItemDao;
import com.fenvano.carwash.persistence.dao.TipDao;
import com.fenvano.carwash.persistence.dao.UserDao;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;

/**
 * Callers obtain DAOs only through this class, never by constructing them directly. Adding a DAO
 * therefore means adding an abstract accessor here.
 */
public abstract class CarWashDatabase extends RoomDatabase {

    /**
     * Each accessor returns the DAO bound to this database instance, so queries and writes made
     * through different DAOs run against the same store.
     */
    public abstract CarBrandDao carBrandDao();

    public abstract CarModelDao carModelDao();

    public abstract TabItemDao tabItemDao();

    public abstract PriceDao priceDao();

    public abstract CityDao cityDao();

    public abstract OrderDao orderDao();

    public abstract AddressDao addressDao();

    public abstract LocationDao locationDao();

    public abstract CouponDao couponDao();

    public abstract UserDao userDao();

    public abstract TipDao tipDao();

    public abstract AdvertiseDao advertiseDao();

    public abstract PartnerDao partnerDao();

    public abstract MessageDao messageDao();

    public abstract ShareDao shareDao();

    public abstract BreakdownCategoryDao breakdownCategoryDao();

    public abstract VehicleBreakdownDao vehicleBreakdownDao();

    public abstract UserInfoDao userInfoDao();

    public abstract ChargeProductDao chargeProductDao();

    public abstract CarQueryTypeDao carQueryTypeDao();

    /**
     * GarageDao3, GarageDao and GaragesDao are three separate interfaces, each with its own
     * accessor.
     */
    public abstract GarageDao3 garageDao3();

    public abstract GarageDao garageDao();

    public abstract GaragesDao garagesDao();
}
