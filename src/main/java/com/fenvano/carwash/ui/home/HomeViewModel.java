/*
 * Backs the home screen with two styles of loading. Scan, invite-code and city-search requests go
 * through tag LiveData mapped to repository calls, and callers read them through switchMap
 * accessors for both data and status. Other work subscribes to WashApiService, the DAOs or
 * WasherRepository directly on the io scheduler. Those results are either written into the
 * database or posted to package-visible MutableLiveData fields. Every subscription goes into one
 * CompositeDisposable, including the RxBus token-change listener set up in the constructor, and
 * all are disposed in onCleared.
 */
package com.fenvano.carwash.ui.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import com.fenvano.carwash.bean.Contact;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.bean.QrCodeData;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.bean.WashMan;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.event.TokenChangeEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.CityViewModel2;
import com.fenvano.carwash.repository.DataStatus;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.WasherRepository;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.entity.AddressEntity;
import com.fenvano.carwash.persistence.entity.CityEntity;
import com.fenvano.carwash.persistence.entity.LocationEntity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.RxBus;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {
    private final LocationDao locationDao;
    private final ShareDao shareDao;
    private final PartnerDao partnerDao;
    private final WashApiService carWashApi;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final WasherRepository nearWashManRepository;
    private final CityViewModel2 cityRepository;
    private final AddressRepository addressRepository;
    private final PayViewModel configRepository;

    /**
     * Set by callers before saveLocation. If it is left null, saveLocation does nothing.
     */
    public LocationEntity location;
    /**
     * These fields are fed with postValue because the subscribers below run on the io thread, not
     * the main thread.
     */
    MutableLiveData<String> errMsg = new MutableLiveData<>();
    MutableLiveData<List<WashMan>> nearWashManList = new MutableLiveData<>();
    MutableLiveData<Boolean> messageStatus = new MutableLiveData<>();
    MutableLiveData<Contact> contact = new MutableLiveData<>();
    MutableLiveData<List<Partner>> partnerList = new MutableLiveData<>();
    private MutableLiveData<String> citySearch = new MutableLiveData<>();
    private MutableLiveData<String> inviteCodeData = new MutableLiveData<>();
    private MutableLiveData<String> qrContentData = new MutableLiveData<>();

    @Inject
    public HomeViewModel(LocationDao locationDao, ShareDao shareDao, PartnerDao partnerDao,
                  WashApiService carWashApi, WasherRepository nearWashManRepository,
                  AddressRepository addressRepository,
                  PayViewModel configRepository,
                  CityViewModel2 cityRepository) {
        this.locationDao = locationDao;
        this.shareDao = shareDao;
        this.partnerDao = partnerDao;
        this.carWashApi = carWashApi;
        this.nearWashManRepository = nearWashManRepository;
        this.cityRepository = cityRepository;
        this.addressRepository = addressRepository;
        this.configRepository = configRepository;
        // The tag fields these read are already initialised, since field initializers run before
        // the constructor body. observeData is called last, so the bus listener is attached only
        // once every dependency is assigned.
        this.qrCodeResult = getQrCodeResult();
        this.washUserRepo = getWashUserRepo();
        this.cityRepo = getCityRepo();
        observeData();
    }

    private LiveData<DataStatus<QrCodeData>> qrCodeResult;

    private LiveData<DataStatus<QrCodeData>> getQrCodeResult() {
        // Here the tag is the payload: the scanned string goes to loadQrCode. Each scanQrCode call
        // produces a new request, even for the same string.
        return Transformations.map(qrContentData, tag -> configRepository.loadQrCode(disposable, tag));
    }

    LiveData<List<AddressEntity>> recommandAddressList() {
        // Returns the repository's LiveData directly, with no tag or disposable involved.
        return addressRepository.loadRecommendAddresses();
    }

    private LiveData<DataStatus<WashUser.WashUserItem>> washUserRepo;

    private LiveData<DataStatus<WashUser.WashUserItem>> getWashUserRepo() {
        return Transformations.map(inviteCodeData, tag -> nearWashManRepository.loadUser(disposable, tag));
    }

    private LiveData<DataStatus<List<CityEntity>>> cityRepo;

    private LiveData<DataStatus<List<CityEntity>>> getCityRepo() {
        return Transformations.map(citySearch, tag -> cityRepository.searchCities(disposable, tag));
    }

    // Reload the share list whenever the login token changes.
    private void observeData() {
        // Lives as long as this view model: each TokenChangeEvent refetches shares, and the
        // subscription ends only when onCleared disposes it.
        disposable.add(RxBus.getDefault().toObservable(TokenChangeEvent.class)
                .subscribe(tokenChangeEvent -> fetchShareList(), Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    LiveData<WashUser.WashUserItem> washManInfo() {
        return Transformations.switchMap(washUserRepo, DataStatus::getData);
    }

    LiveData<OperationResult> washManInfoState() {
        // washManInfo and this accessor unwrap the same DataStatus, so one showWashManUserInfo
        // call feeds both the user item and its OperationResult.
        return Transformations.switchMap(washUserRepo, DataStatus::getStatus);
    }

    LiveData<List<CityEntity>> cityList() {
        return Transformations.switchMap(cityRepo, DataStatus::getData);
    }

    LiveData<QrCodeData> qrCodeDataModel() {
        return Transformations.switchMap(qrCodeResult, DataStatus::getData);
    }

    LiveData<OperationResult> scanState() {
        return Transformations.switchMap(qrCodeResult, DataStatus::getStatus);
    }

    void showWashManUserInfo(String uid) {
        // There is no repeat guard, so setting the same uid again reruns loadUser.
        inviteCodeData.setValue(uid);
    }

    void scanQrCode(String qr) {
        qrContentData.setValue(qr);
    }

    void uploadDeviceToken() {
        // The response is ignored and only errors are printed.
        disposable.add(carWashApi.registerDeviceToken()
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                }, Throwable::printStackTrace));
    }

    void searchCityByName(String name) {
        citySearch.setValue(name);
    }

    private void fetchShareList() {
        disposable.add(carWashApi.listShares(1000)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    // Shares are inserted only when statu is 0 and rows are non-empty. Existing
                    // rows are not cleared here, so a failed or empty response leaves the stored
                    // shares as they were.
                    if (r.getStatu() == 0 && ListUtils.isNotEmpty(r.getData().getRows())) {
                        for (Share share : r.getData().getRows()) {
                            shareDao.insert(share);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    void fetchPartnerList() {
        disposable.add(carWashApi.listPartners(1000)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    if (r.getStatu() == 0 && ListUtils.isNotEmpty(r.getData().getRows())) {
                        // Clearing happens only after a successful, non-empty response, so the old
                        // partners stay stored when the request fails or returns nothing. For
                        // example, an empty rows list leaves the table untouched.
                        partnerDao.deleteAll();
                        for (Partner partner : r.getData().getRows()) {
                            partnerDao.insert(partner);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    void loadPartners() {
        disposable.add(partnerDao.getPartners()
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    // An empty database result posts nothing, so partnerList keeps its previous
                    // value rather than becoming empty.
                    if (ListUtils.isNotEmpty(r)) {
                        partnerList.postValue(r);
                    }
                }, Throwable::printStackTrace));
    }

    void fetchContactList() {
        disposable.add(carWashApi.listContacts(1000)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> {
                    if (r.getStatu() == 0 && ListUtils.isNotEmpty(r.getData().getRows())) {
                        for (Contact c : r.getData().getRows()) {
                            // Every contact of type "1" is posted in turn. If several match, the
                            // last one posted is the value contact ends with.
                            if ("1".equals(c.getType())) {
                                HomeViewModel.this.contact.postValue(c);
                            }
                        }
                    }
                }, Throwable::printStackTrace));
    }

    public void saveLocation() {
        if (location != null) {
            // The insert runs on a new plain thread outside the shared disposable, so onCleared
            // does not cancel it.
            new Thread(() -> locationDao.insert(location)).start();
        }
    }

    void fetchMessageStatus() {
        disposable.add(carWashApi.getMessageStatus()
                .subscribeOn(Schedulers.io())
                .subscribe(b -> {
                    // A non-zero statu leaves messageStatus unchanged and reports nothing.
                    if (b.getStatu() == 0) {
                        messageStatus.postValue(b.getData());
                    }
                }, Throwable::printStackTrace));
    }

    void fetchNearWashMan(double longitude, double latitude) {
        disposable.add(nearWashManRepository.findNearbyWashers(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .subscribe(nearWashManList::postValue, throwable -> {
                    throwable.printStackTrace();
                    errMsg.postValue(throwable.getMessage());
                }));
    }

    public Flowable<LocationEntity> loadLocationById() {
        // Always reads the row with id 1. The caller receives results on the main thread and owns
        // the subscription, since it is not added to the shared disposable.
        return locationDao.getById(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
