/*
 * Backs the car-wash reservation screen. The screen sets MutableLiveData triggers for price
 * calculation, coupon query, user phone and coupon-lock check. Each trigger maps to a repository
 * call, and the package-level accessors unwrap the resulting DataStatus into data or status
 * LiveData with switchMap. Other loads and the final booking return RxJava Flowables that deliver
 * on the Android main thread, most of them after subscribing on the io scheduler. Repository work
 * given mDisposable, and the advert subscriptions, are tied to that CompositeDisposable and
 * cancelled in onCleared; reserveBean is filled by the screen and read by postToReserve.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Appointment;
import com.fenvano.carwash.bean.BasePrice;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.MaxCouponParams;
import com.fenvano.carwash.bean.OrderBean;
import com.fenvano.carwash.bean.ReserveBean;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.CouponRepository2;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.CouponEntity;
import com.fenvano.carwash.persistence.entity.GarageEntity;
import com.fenvano.carwash.persistence.entity.PriceEntity;
import com.fenvano.carwash.util.SchedulerProvider;
import com.fenvano.carwash.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ReserveViewModel extends ViewModel {
    private final GarageRepository carRepository;

    private final AddressRepository addressRepository;
    private final CouponRepository2 couponRepository;
    private final CouponRepository couponsRepository;
    private final AdvertiseRepository advertiseRepository;

    private final AppointmentRepository appointmentRepository;
    private final WashApiService api;
    private final UserRepository userRepository;

    /**
     * Written with postValue from an io thread in loadAdsList, so it stays empty until
     * fetchAdsList has run and the repository emits.
     */
    MutableLiveData<List<Advertise>> adsList;

    /**
     * Passed into every repository call made from the LiveData mappings so their subscriptions are
     * owned here; once disposed in onCleared, a CompositeDisposable disposes anything added later
     * straight away.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Trigger for the coupon query: every value set by showAvailableCoupon re-runs the mapping in
     * couponRepoResult.
     */
    private final MutableLiveData<MaxCouponParams> maxCouponParams = new MutableLiveData<>();
    private final LiveData<DataStatus<Coupon>> couponRepoResult;

    /**
     * Holds the last phone passed to fetchUser; each new distinct value starts one user fetch
     * through userRepoResult.
     */
    private final MutableLiveData<String> tokenData = new MutableLiveData<>();
    private final LiveData<DataStatus<UserInfo>> userRepoResult;

    /**
     * Holds the phone of the last coupon-lock check; the value only acts as a trigger and is not
     * sent to the repository.
     */
    private final MutableLiveData<String> showHasCouponLockTag = new MutableLiveData<>();
    private final LiveData<DataStatus<List<Appointment>>> checkCouponLockRepoResult;

    /**
     * Trigger for the price calculation; calculateResult is derived from it and shared by
     * calculateState and finalPrice.
     */
    private final MutableLiveData<CalculateParams> calculateParams = new MutableLiveData<>();
    private final LiveData<DataStatus<Double>> calculateResult;

    /**
     * Mutable booking draft filled in by the screen; postToReserve reads its car, coupons,
     * services, time, note and invite code.
     */
    public ReserveBean reserveBean;

    @Inject
    public ReserveViewModel(GarageRepository carRepository, AddressRepository addressRepository, CouponRepository2 couponRepository, CouponRepository couponsRepository, AppointmentRepository appointmentRepository, WashApiService api, UserRepository userRepository, AdvertiseRepository advertiseRepository) {
        adsList = new MutableLiveData<>();
        this.carRepository = carRepository;

        this.addressRepository = addressRepository;
        this.couponRepository = couponRepository;
        this.couponsRepository = couponsRepository;
        this.advertiseRepository = advertiseRepository;

        this.appointmentRepository = appointmentRepository;
        this.api = api;
        this.userRepository = userRepository;

        this.reserveBean = new ReserveBean();

        // Built after the repositories are assigned because the mapping lambdas call them; the
        // trigger fields already exist, since field initializers run before this body.
        couponRepoResult = getCouponRepoResult();
        userRepoResult = getUserRepoResult();
        checkCouponLockRepoResult = getCheckCouponLockRepoResult();
        calculateResult = getCalculateResult();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending repository and advert subscriptions so none of them deliver into this
        // ViewModel after it is cleared.
        mDisposable.dispose();
    }

    /**
     * Unlike fetchUser, there is no duplicate check here, so every call re-runs loadTotalAmount
     * even with equal params; setValue must be called on the main thread.
     */
    void calucateFinalPrice(@NonNull CalculateParams params) {
        calculateParams.setValue(params);
    }

    void checkCouponLocks(@NonNull String phone) {
        // A repeat call with the same phone returns early, so pending appointments load once per
        // distinct phone; a different phone triggers a fresh load.
        if (showHasCouponLockTag.getValue() != null && phone.equals(showHasCouponLockTag.getValue())) {
            return;
        }
        showHasCouponLockTag.setValue(phone);
    }

    void fetchUser(@NonNull String phone) {
        // tokenData starts null, so the first call always sets it; later calls only trigger a
        // fetch when the phone changes.
        if (phone.equals(tokenData.getValue())) {
            return;
        }
        tokenData.setValue(phone);
    }

    void showAvailableCoupon(MaxCouponParams params) {
        maxCouponParams.setValue(params);
    }

    /**
     * Transformations.map runs the lambda on the main thread only while the result has an active
     * observer, making one repository call per new params value. calculateState and finalPrice
     * both observe this same LiveData, so one call serves both.
     */
    private LiveData<DataStatus<Double>> getCalculateResult() {
        return Transformations.map(calculateParams, input -> {
            // Jackson flattens the params into a string map keyed by the getter names carType,
            // couponIds, serviceTypeIds and carModel; for example carType 2 becomes "2".
            Map<String, String> params = new ObjectMapper().convertValue(
                    input, new TypeReference<HashMap<String, String>>() {
                    }
            );
            return appointmentRepository.loadTotalAmount(mDisposable, params);
        });
    }

    private LiveData<DataStatus<UserInfo>> getUserRepoResult() {
        return Transformations.map(tokenData, input -> userRepository.fetchUser(mDisposable, input));
    }

    private LiveData<DataStatus<Coupon>> getCouponRepoResult() {
        return Transformations.map(maxCouponParams, input -> {
            // The bean properties of MaxCouponParams become the query parameters for the coupon
            // lookup in the same way.
            Map<String, String> params = new ObjectMapper().convertValue(
                    input, new TypeReference<HashMap<String, String>>() {
                    }
            );
            return couponsRepository.fetchCoupons(mDisposable, params);
        });
    }

    private LiveData<DataStatus<List<Appointment>>> getCheckCouponLockRepoResult() {
        // The phone value is ignored; only the change of showHasCouponLockTag causes a reload.
        return Transformations.map(showHasCouponLockTag, input ->
                appointmentRepository.loadPendingAppointments(mDisposable)
        );
    }

    LiveData<List<Appointment>> checkHasCouponLock() {
        // switchMap stops following the previous DataStatus whenever a new one arrives, so only
        // the newest request's data reaches the observer.
        return Transformations.switchMap(checkCouponLockRepoResult, DataStatus::getData);
    }

    LiveData<Coupon> availableCoupon() {
        return Transformations.switchMap(couponRepoResult, DataStatus::getData);
    }

    LiveData<OperationResult> calculateState() {
        return Transformations.switchMap(calculateResult, DataStatus::getStatus);
    }

    LiveData<Double> finalPrice() {
        return Transformations.switchMap(calculateResult, DataStatus::getData);
    }

    LiveData<OperationResult> couponNetworkState() {
        return Transformations.switchMap(couponRepoResult, DataStatus::getStatus);
    }

    LiveData<UserInfo> loadUser() {
        // Reads the repository's stored user directly, whereas userInfo comes from the fetch
        // started by fetchUser.
        return userRepository.getUser();
    }

    LiveData<UserInfo> userInfo() {
        return Transformations.switchMap(userRepoResult, DataStatus::getData);
    }

    Flowable<Resource<List<CouponEntity>>> loadAvailableCoupons(double finalPrice) {
        // finalPrice is passed to the repository to select the coupons usable at that price;
        // results arrive on the main thread.
        return couponRepository.getUsableCoupons(finalPrice).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<OrderBean>> postToReserve(AddressEntity address) {
        Map<String, String> params = new HashMap<>();
        params.put("userCarId", String.valueOf(reserveBean.getUserCarId()));
        // couponIds and info are optional and are only sent when non-empty; the other keys are
        // always present.
        if (!TextUtils.isEmpty(reserveBean.getCouponIds())) {
            params.put("couponIds", reserveBean.getCouponIds());
        }
        if (!TextUtils.isEmpty(reserveBean.getInfo())) {
            params.put("info", reserveBean.getInfo());
        }

        params.put("serviceTypeIds", reserveBean.getServiceTypeIds());
        params.put("time", String.valueOf(reserveBean.getTime()));

        // The address is sent inline below rather than by id, so this id is always "0".
        params.put("userAddressId", "0");

        // 添加邀请码
        params.put("inviteCode", reserveBean.getAcceptUserNo());

        if (address != null) {
            // Latitude and longitude are joined with a comma, for example 31.2 and 121.5 become
            // "31.2,121.5".
            params.put("location", String.format(Locale.CHINA, "%s,%s", address.latitude, address.longitude));
            params.put("address", StringUtils.nullToEmpty(address.address));
            params.put("addressGps", StringUtils.nullToEmpty(address.location));
            params.put("contactName", address.getName());
            params.put("contactTelphone", StringUtils.nullToEmpty(address.phone));
            params.put("sex", address.getGender());
        }
        // map runs before onErrorReturn, so failures from the request or the mapping both become
        // Resource.error carrying the SchedulerProvider.errorMessage text, and the stream ends
        // normally. observeOn comes last so the subscriber runs on the main thread.
        return api.createAppointment(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map((Function<Response<OrderBean>, Resource<OrderBean>>)
                response -> Resource.of(response.getStatu(), response.getData(), response.getMsg())
        ).onErrorReturn(error -> Resource.error(SchedulerProvider.errorMessage(error), null)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<List<CouponEntity>>> fetchPromotions() {
        return couponRepository.getReceivableCoupons().onErrorReturn(error ->
                Resource.error(SchedulerProvider.errorMessage(error), null)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<List<GarageEntity>> loadAllGarageCars() {
        return carRepository.getAllGarages().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<GarageEntity> loadGarageById(long garageId) {
        return carRepository.getGarage(garageId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<List<AddressEntity>> loadAllAddress() {
        return addressRepository.getAddresses().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<BasePrice>> fetchBasePrice(GarageEntity car, String type) {
        // Dereferences car for its type and model, so car must be non-null; errors become
        // Resource.error instead of terminating the stream.
        return carRepository.getBasePrice(car.type, car.carModel, type).onErrorReturn(error ->
                Resource.error(SchedulerProvider.errorMessage(error), null)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<List<GarageEntity>>> fetchAllGarages() {
        // No subscribeOn is set here, so subscription happens on the caller's thread unless
        // refreshGarages switches thread itself; the same holds for fetchAllAddress.
        return carRepository.refreshGarages().onErrorReturn(error ->
                Resource.error(SchedulerProvider.errorMessage(error), null)
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<List<AddressEntity>>> fetchAllAddress() {
        return addressRepository.refreshAddresses().onErrorReturn(error ->
                Resource.error(SchedulerProvider.errorMessage(error), null)
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Resource<List<PriceEntity>>> fetchPriceService() {
        return carRepository.refreshPrices().onErrorReturn(error ->
                Resource.error(SchedulerProvider.errorMessage(error), null)
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable<Map<String, List<PriceEntity>>> loadAllPriceServices() {
        return carRepository.getPricesByType().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    Flowable insertOrReplace(PriceEntity price) {
        // No observeOn is set, so emissions reach the subscriber on an io thread rather than the
        // main thread.
        return carRepository.savePrice(price).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    Flowable<List<PriceEntity>> loadAllWashTypePrices() {
        return carRepository.getSelectedPrices().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Immutable input for the price calculation; its getter names become the request keys in
     * getCalculateResult.
     */
    static class CalculateParams {
        private final long carType;
        private final String couponIds;
        private final String serviceTypeIds;
        private final String carModel;

        public CalculateParams(long carType, String couponIds, String serviceTypeIds, String carModel) {
            this.carType = carType;
            this.couponIds = couponIds;
            this.serviceTypeIds = serviceTypeIds;
            this.carModel = carModel;
        }

        public long getCarType() {
            return carType;
        }

        public String getCouponIds() {
            return couponIds;
        }

        public String getServiceTypeIds() {
            return serviceTypeIds;
        }

        public String getCarModel() {
            return carModel;
        }
    }

    void fetchAdsList() {
        // Starts a background refresh of type 3 adverts whose result is ignored, then
        // loadAdsList(3) subscribes to the stored adverts; the two subscriptions start together
        // with no ordering between them.
        mDisposable.add(advertiseRepository.refreshAdvertises(3).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {

                }, Throwable::printStackTrace));
        loadAdsList(3);
    }

    private void loadAdsList(int adsType) {
        mDisposable.add(advertiseRepository.getAdvertises(adsType).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(advertises -> {
                    // postValue is needed because this subscriber runs on an io thread; each
                    // emission replaces the whole list.
                    adsList.postValue(advertises);
                }, Throwable::printStackTrace));
    }
}
