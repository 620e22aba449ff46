/*
 * Builds the app's shared infrastructure. It creates a Retrofit implementation of WashApiService
 * on top of one OkHttpClient and one Jackson ObjectMapper, and it creates a Room CarWashDatabase
 * whose DAO accessors are handed out one per method. The pieces depend on each other in a fixed
 * chain. The API service needs the client and the mapper, the client needs the Application and the
 * logging interceptor, and every DAO method needs the database. The generated AppModule_*Factory
 * classes call these methods with values taken from their providers.
 */
package com.fenvano.carwash.di;

import android.app.Application;
import android.arch.persistence.room.Room;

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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

class AppModule {

    /**
     * Retrofit sends every call through the shared client and converts bodies with the shared
     * mapper, so the mapper's lenient settings apply to every response. The base URL comes from
     * the "carwash.baseUrl" system property, and the built-in default is used when that property
     * is unset. The RxJava2 adapter lets WashApiService methods return RxJava 2 types.
     */
    @Singleton
    WashApiService provideApiService(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("carwash.baseUrl", "https://www.service.example"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(WashApiService.class);
    }

    @Singleton
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // JSON fields with no matching Java property are skipped instead of throwing. For example,
        // {"id":1,"extra":2} read into a class with only id gives id=1, and extra is dropped.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Serializing an object that has no serializable properties writes {} instead of throwing.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false);
        return objectMapper;
    }

    @Singleton
    OkHttpClient provideOkHttpClient(Application application,HttpLoggingInterceptor loggingInterceptor) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The checker and the token interceptor get the application context rather than an
        // activity. The client is a singleton that can outlive any single screen.
        AndroidNetworkChecker networkChecker = new AndroidNetworkChecker(application.getApplicationContext());

        // OkHttp runs application interceptors in the order they are added. The logging
        // interceptor therefore sees each request before TokenInterceptor handles it, and sees the
        // response after TokenInterceptor returns it.
        builder.addInterceptor(loggingInterceptor)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(application.getApplicationContext(), networkChecker))
                .retryOnConnectionFailure(true);

        return builder.build();
    }

    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new NoOpLogger());
        // At BODY level the interceptor passes request and response headers and full bodies to the
        // given logger. What is kept then depends on that logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**************************************************dao**************************************************/

    @Singleton
    CarWashDatabase provideDatabase(Application application) {

        // The database lives in the app's database directory as "carwash.db" and is tied to the
        // Application. allowMainThreadQueries turns off Room's check that otherwise throws when a
        // DAO query runs on the main thread.
        return Room.databaseBuilder(application, CarWashDatabase.class, "carwash.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Each method from here down returns one DAO accessor of the shared database. Dagger matches
     * bindings by return type, not by method name, so the DAO type returned is what identifies
     * each binding.
     */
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
