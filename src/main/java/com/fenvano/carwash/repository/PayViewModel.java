/*
 * Loads the payment configuration, QR code data, partners, shares, an advertisement and app menu
 * tabs, and performs a device-token registration call. Each result is returned as a DataStatus of
 * LiveData filled by an RxJava subscription that is added to the caller's CompositeDisposable.
 * Loads that carry a status post running first, then either success with the payload or failed
 * with the error message. Shares and tabs are also written to local tables through their DAOs, and
 * tabs are first read from the local table so a stored menu can appear before the network answers.
 */
package com.fenvano.carwash.repository;

import android.arch.lifecycle.MutableLiveData;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Partner;
import com.fenvano.carwash.bean.PayConfig;
import com.fenvano.carwash.bean.QrCodeData;
import com.fenvano.carwash.bean.Response;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.bean.TabItem;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.TabItemDao;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class PayViewModel {

    private final WashApiService api;
    private final TabItemDao tabDao;
    private final ShareDao shareDao;
    private final PartnerDao advertiseDao;

    @Inject
    public PayViewModel(WashApiService api, TabItemDao tabDao, ShareDao shareDao, PartnerDao advertiseDao) {
        this.api = api;
        this.tabDao = tabDao;
        this.shareDao = shareDao;
        this.advertiseDao = advertiseDao;
    }

    /**
     * Returns before the request completes: status reads running and config stays empty until
     * getPayConfig answers.
     */
    public DataStatus<PayConfig> loadPayConfig(CompositeDisposable compositeDisposable) {
        MutableLiveData<PayConfig> config = new MutableLiveData<>();
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.getPayConfig()
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(payConfig -> onPayConfigLoaded(loadingStatus, config, payConfig),
                        throwable -> postPayFailure(loadingStatus, throwable))
        );
        DataStatus.Builder<PayConfig> builder = new DataStatus.Builder<>();
        builder.setData(config);
        builder.setStatus(loadingStatus);
        return builder.build();
    }

    /**
     * Posts the success status before config, the same order the other success handlers in this
     * class use.
     */
    private static void onPayConfigLoaded(MutableLiveData<OperationResult> loadingStatus,
                                          MutableLiveData<PayConfig> config,
                                          PayConfig payConfig) throws Exception {
        loadingStatus.postValue(OperationResult.success);
        config.postValue(payConfig);
    }

    /**
     * Uses the same shape as the other failure handlers: print the error, then post failed with
     * its possibly null message.
     */
    private static void postPayFailure(MutableLiveData<OperationResult> loadingStatus, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Sends the qrCode string to decodeQrCode and follows the same running, success or failed
     * sequence as loadPayConfig.
     */
    public DataStatus<QrCodeData> loadQrCode(CompositeDisposable compositeDisposable, String qrCode) {
        MutableLiveData<QrCodeData> qrCodeData = new MutableLiveData<>();
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.decodeQrCode(qrCode)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(qrCodeData1 -> onQrCodeLoaded(loadingStatus, qrCodeData, qrCodeData1),
                        throwable -> postQrFailure(loadingStatus, throwable))
        );
        DataStatus.Builder<QrCodeData> builder = new DataStatus.Builder<>();
        builder.setData(qrCodeData);
        builder.setStatus(loadingStatus);
        return builder.build();
    }

    private static void onQrCodeLoaded(MutableLiveData<OperationResult> loadingStatus,
                                       MutableLiveData<QrCodeData> qrCodeData,
                                       QrCodeData qrCodeData1) throws Exception {
        loadingStatus.postValue(OperationResult.success);
        qrCodeData.postValue(qrCodeData1);
    }

    private static void postQrFailure(MutableLiveData<OperationResult> loadingStatus, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(throwable.getMessage()));
    }

    /**
     * Calls registerDeviceToken and posts true for any response, without inspecting its contents.
     * On error the exception is only printed and ok is never posted, so observers see no value at
     * all rather than false.
     */
    public DataStatus<Boolean> checkServer(CompositeDisposable compositeDisposable) {
        MutableLiveData<Boolean> ok = new MutableLiveData<>();
        compositeDisposable.add(api.registerDeviceToken()
                .subscribeOn(Schedulers.io())
                .subscribe(r -> onServerChecked(ok, r), Throwable::printStackTrace));
        DataStatus.Builder<Boolean> builder = new DataStatus.Builder<>();
        builder.setData(ok);
        return builder.build();
    }

    /**
     * The response r is ignored, because reaching this handler is itself the signal.
     */
    private static void onServerChecked(MutableLiveData<Boolean> ok, Response r) throws Exception {
        ok.postValue(true);
    }

    /**
     * Requests partners with a fixed argument of 1000; status and data follow the same pattern as
     * the other loads.
     */
    public DataStatus<List<Partner>> loadPartners(CompositeDisposable compositeDisposable) {
        MutableLiveData<List<Partner>> logoList = new MutableLiveData<>();
        MutableLiveData<OperationResult> loadingStatus = new MutableLiveData<>();
        loadingStatus.postValue(OperationResult.running);
        compositeDisposable.add(api.listLifePartners(1000)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.uiThread())
                .subscribe(list -> onPartnersLoaded(loadingStatus, logoList, list),
                        thr -> postPartnerFailure(loadingStatus, thr))
        );
        DataStatus.Builder<List<Partner>> builder = new DataStatus.Builder<>();
        builder.setData(logoList);
        builder.setStatus(loadingStatus);
        return builder.build();
    }

    private static void onPartnersLoaded(MutableLiveData<OperationResult> loadingStatus,
                                         MutableLiveData<List<Partner>> logoList, List<Partner> list) throws Exception {
        loadingStatus.postValue(OperationResult.success);
        logoList.postValue(list);
    }

    private static void postPartnerFailure(MutableLiveData<OperationResult> loadingStatus, Throwable thr) throws Exception {
        thr.printStackTrace();
        loadingStatus.postValue(OperationResult.failed(thr.getMessage()));
    }

    /**
     * doOnNext runs saveShares before each list is posted, so if a DAO call throws, control moves
     * to the error handler and the list is not posted. There is no status LiveData, so a failure
     * just leaves shares empty.
     */
    public DataStatus<List<Share>> loadShares(CompositeDisposable compositeDisposable) {
        MutableLiveData<List<Share>> shares = new MutableLiveData<>();
        compositeDisposable.add(api.listShares(1000)
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.uiThread())
                .doOnNext(this::saveShares)
                .subscribe(shares::postValue, Throwable::printStackTrace));
        DataStatus.Builder<List<Share>> builder = new DataStatus.Builder<>();
        builder.setData(shares);
        return builder.build();
    }

    /**
     * When ListUtils reports the list as empty, the stored shares are left untouched, so a blank
     * response does not wipe the local copy. Otherwise deleteAll followed by insertAll replaces
     * them.
     */
    private void saveShares(List<Share> list) throws Exception {
        if (ListUtils.isNotEmpty(list)) {
            shareDao.deleteAll();
            shareDao.insertAll(list);
        }
    }

    /**
     * Exposes only the advertisement data; errors are printed and leave the LiveData without a
     * value.
     */
    public DataStatus<Advertise> loadAdvertise(CompositeDisposable compositeDisposable) {
        MutableLiveData<Advertise> advertiseLiveData = new MutableLiveData<>();
        compositeDisposable.add(api.getAlertAdvertise()
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.mainThread())
                .subscribe(advertiseLiveData::postValue, Throwable::printStackTrace));
        DataStatus.Builder<Advertise> builder = new DataStatus.Builder<>();
        builder.setData(advertiseLiveData);
        return builder.build();
    }

    /**
     * Two subscriptions feed the same tabItems LiveData: the local table through tabDao.getAll and
     * the network menu through listAppMenu.
     */
    public DataStatus<List<TabItem>> loadTabItems(CompositeDisposable compositeDisposable) {
        MutableLiveData<List<TabItem>> tabItems = new MutableLiveData<>();
        compositeDisposable.add(tabDao.getAll()
                .subscribeOn(Schedulers.io())
                .subscribe(tabItems::postValue, Throwable::printStackTrace));
        // Unlike shares, the network list is saved without an emptiness check, so an empty menu
        // response clears the local tabs.
        compositeDisposable.add(api.listAppMenu()
                .subscribeOn(Schedulers.io())
                .compose(SchedulerProvider.uiThread())
                .subscribe((List<TabItem> list) -> saveTabs(tabItems, list),
                        Throwable::printStackTrace));
        DataStatus.Builder<List<TabItem>> builder = new DataStatus.Builder<>();
        builder.setData(tabItems);
        return builder.build();
    }

    /**
     * The delete runs before the insert so the table holds only the latest menu. If either DAO
     * call throws, the error handler runs and the new list is not posted.
     */
    private void saveTabs(MutableLiveData<List<TabItem>> tabItems, List<TabItem> list) throws Exception {
        tabDao.deleteAll();
        tabDao.insertAll(list);
        tabItems.postValue(list);
    }
}
