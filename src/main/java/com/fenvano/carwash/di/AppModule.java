package com.fenvano.carwash.di;

import android.app.Application;
import android.arch.persistence.room.e_2;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.upload.network.AndroidNetworkChecker;
import com.fenvano.carwash.upload.interceptor.NoOpLogger;
import com.fenvano.carwash.upload.interceptor.TokenInterceptor;
import com.fenvano.carwash.persistence.CarWashDatabase;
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

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import d.b.a_2;
import d.x;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

class AppModule {

    @Singleton
    WashApiService provideApiService(x okHttpClient, ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl("https://www.service.example")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(WashApiService.class);
    }

    @Singleton
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false);
        return objectMapper;
    }

    @Singleton
    x provideOkHttpClient(Application application,a_2 loggingInterceptor) {

        x.a_2 builder = new x.a_2();

        AndroidNetworkChecker networkChecker = new AndroidNetworkChecker(application.getApplicationContext());

        builder.a(loggingInterceptor)
                .b(30L, TimeUnit.SECONDS)
                .a(30L, TimeUnit.SECONDS)
                .a(new TokenInterceptor(application.getApplicationContext(), networkChecker))
                .a(true);

        return builder.a();
    }

    @Singleton
    a_2 provideLoggingInterceptor() {
        a_2 loggingInterceptor = new a_2(new NoOpLogger());
        loggingInterceptor.a(a_2.a_3.BODY);
        return loggingInterceptor;
    }

    /**************************************************dao**************************************************/

    @Singleton
    CarWashDatabase provideDatabase(Application application) {

        return e_2.a(application, CarWashDatabase.class, "carwash.db")
                .a()
                .b();
    }

    @Singleton
    UserDao provideUserDao(CarWashDatabase database) {
        return database.userDao();
    }


    @Singleton
    CarModelDao provideOrderDao(CarWashDatabase database) {
        return database.carModelDao();
    }

    @Singleton
    CarBrandDao provideCouponDao(CarWashDatabase database) {
        return database.carBrandDao();
    }

    @Singleton
    GarageDao3 provideStoreDao(CarWashDatabase database) {
        return database.garageDao3();
    }

    @Singleton
    AddressDao provideArticleDao(CarWashDatabase database) {
        return database.addressDao();
    }

    @Singleton
    CityDao provideMemberDao(CarWashDatabase database) {
        return database.cityDao();
    }

    @Singleton
    PriceDao provideCartDao(CarWashDatabase database) {
        return database.priceDao();
    }

    @Singleton
    LocationDao provideServiceDao(CarWashDatabase database) {
        return database.locationDao();
    }

    @Singleton
    CouponDao providePaymentDao(CarWashDatabase database) {
        return database.couponDao();
    }

    @Singleton
    AdvertiseDao provideCommentDao(CarWashDatabase database) {
        return database.advertiseDao();
    }

    @Singleton
    OrderDao provideReviewDao(CarWashDatabase database) {
        return database.orderDao();
    }

    @Singleton
    MessageDao provideVehicleDao(CarWashDatabase database) {
        return database.messageDao();
    }

    @Singleton
    ShareDao provideWashRecordDao(CarWashDatabase database) {
        return database.shareDao();
    }

    @Singleton
    PartnerDao provideNoticeDao(CarWashDatabase database) {
        return database.partnerDao();
    }

    @Singleton
    GaragesDao provideSettingDao(CarWashDatabase database) {
        return database.garagesDao();
    }

    @Singleton
    GarageDao provideWalletDao(CarWashDatabase database) {
        return database.garageDao();
    }

    @Singleton
    CarQueryTypeDao provideFavoriteDao(CarWashDatabase database) {
        return database.carQueryTypeDao();
    }

    @Singleton
    UserInfoDao provideBannerDao(CarWashDatabase database) {
        return database.userInfoDao();
    }

    @Singleton
    VehicleBreakdownDao provideAddressDao(CarWashDatabase database) {
        return database.vehicleBreakdownDao();
    }

    @Singleton
    BreakdownCategoryDao provideCityDao(CarWashDatabase database) {
        return database.breakdownCategoryDao();
    }

    @Singleton
    ChargeProductDao provideBranchDao(CarWashDatabase database) {
        return database.chargeProductDao();
    }

    @Singleton
    TabItemDao provideRechargeDao(CarWashDatabase database) {
        return database.tabItemDao();
    }

    @Singleton
    TipDao provideScheduleDao(CarWashDatabase database) {
        return database.tipDao();
    }

}
