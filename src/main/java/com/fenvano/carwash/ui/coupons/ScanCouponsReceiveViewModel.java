/*
 * Turns a coupon handed in by the screen into a repository scan call and exposes how that call
 * ends as observable state. receiveCard pushes the coupon into couponData. The map built in the
 * constructor calls scanCoupons for each new coupon, but only while receiveResult is observed.
 * receiveState then follows the status LiveData of the latest DataStatus. The CompositeDisposable
 * is shared with the repository and disposed in onCleared.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.bean.ScanCoupons;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.DataStatus;

import javax.inject.Inject;

public class ScanCouponsReceiveViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public ScanCouponsReceiveViewModel(CouponRepository couponsRepository) {
        this.couponsRepository = couponsRepository;
        // Field initializers, including couponData, run before this constructor body, so map is
        // given a non-null source here.
        receiveResult = getReceiveResult();
    }

    private final CouponRepository couponsRepository;

    private LiveData<DataStatus> receiveResult;

    private MutableLiveData<ScanCoupons> couponData = new MutableLiveData<>();
    private LiveData<DataStatus> getReceiveResult(){
        ScanCouponsReceiveViewModel model = this;
        return Transformations.map(couponData,
                coupons -> model.couponsRepository.scanCoupons(model.disposable,coupons));
    }

    LiveData <OperationResult> receiveState(){
        // Each new DataStatus replaces the followed source, so status from an earlier scan stops
        // arriving once another coupon is submitted.
        return Transformations.switchMap(receiveResult,DataStatus::getStatus);
    }

    void receiveCard(ScanCoupons coupons){
        couponData.setValue(coupons);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
