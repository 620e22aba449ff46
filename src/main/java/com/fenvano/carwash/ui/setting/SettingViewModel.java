/*
 * Backs the settings screen's logout. logout calls the remote API and clears the stored user rows
 * when the status is 0. removeUserData clears the user, address and garage tables and the unowned
 * coupons. Both do their work on the io scheduler and deliver results on the Android main thread,
 * returning Flowables that the caller subscribes to and disposes.
 */
package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import com.fenvano.carwash.bean.Empty;
import com.fenvano.carwash.bean.Resource;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.UserInfoDao;
import com.fenvano.carwash.util.SchedulerProvider;

import javax.inject.Inject;

public class SettingViewModel extends ViewModel {

    private final WashApiService api;

    private final UserInfoDao userDao;

    private final AddressDao addressDao;

    private final GarageDao3 garageDao;

    private final CouponDao couponDao;

    private final GarageDao userGarageDao;

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public SettingViewModel(WashApiService api, UserInfoDao userDao, AddressDao addressDao, GarageDao3 garageDao, CouponDao couponDao, GarageDao userGarageDao) {
        this.api = api;
        this.userDao = userDao;
        this.addressDao = addressDao;
        this.garageDao = garageDao;
        this.couponDao = couponDao;
        this.userGarageDao = userGarageDao;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }

    Flowable<Resource<Empty>> logout() {
        return api.logout().subscribeOn(Schedulers.io())
                .map(rsp -> {
                    // Status 0 is the only case that deletes the user rows here; every status is
                    // still passed on in the Resource, so the caller can react to it.
                    if (rsp.getStatu() == 0) {
                        userDao.deleteAll();
                    }
                    return Resource.of(rsp.getStatu(),rsp.getData(),rsp.getMsg());
                })
                .onErrorReturn(throwable -> Resource.error(SchedulerProvider.getErrorMessage(throwable), null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    Flowable<String> removeUserData() {
        // A single dummy item whose only job is to trigger the deletes in doOnNext on the io
        // thread.
        return Flowable.just("")
                .subscribeOn(Schedulers.io())
                .doOnNext(str -> {
                    userDao.deleteAll();
                    addressDao.deleteAll();
                    // Coupons are removed only as selected by deleteUnowned, while the other four
                    // tables are emptied completely.
                    couponDao.deleteUnowned();
                    garageDao.deleteAll();
                    userGarageDao.deleteAll();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
