/*
 * Declares the AndroidInjector interface for WXPayEntryActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.wxapi.WXPayEntryActivity;

import dagger.android.AndroidInjector;

public abstract class WXPayEntryActivityModule {

    public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {
        abstract class Builder extends AndroidInjector.Builder<WXPayEntryActivity> {
        }
    }
}
