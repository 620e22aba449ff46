/*
 * Declares the AndroidInjector interface for VipCenterActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.vip.VipCenterActivity;

import dagger.android.AndroidInjector;

public abstract class VipCenterActivityModule {

    public interface VipCenterActivitySubcomponent extends AndroidInjector<VipCenterActivity> {
        abstract class Builder extends AndroidInjector.Builder<VipCenterActivity> {
        }
    }
}
