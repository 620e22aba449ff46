/*
 * Declares the AndroidInjector interface for ScanCouponsReceiveActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.coupons.ScanCouponsReceiveActivity;

import dagger.android.AndroidInjector;

public abstract class ScanCouponsReceiveActivityModule {

    public interface ScanCouponsReceiveActivitySubcomponent extends AndroidInjector<ScanCouponsReceiveActivity> {
        abstract class Builder extends AndroidInjector.Builder<ScanCouponsReceiveActivity> {
        }
    }
}
