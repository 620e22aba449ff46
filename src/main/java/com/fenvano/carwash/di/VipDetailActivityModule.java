/*
 * Declares the AndroidInjector interface for VipDetailActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.vip.VipDetailActivity;

import dagger.android.AndroidInjector;

public abstract class VipDetailActivityModule {

    public interface VipDetailActivitySubcomponent extends AndroidInjector<VipDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<VipDetailActivity> {
        }
    }
}
