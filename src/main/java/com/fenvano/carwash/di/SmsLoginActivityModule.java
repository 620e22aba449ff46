/*
 * Declares the AndroidInjector interface for SmsLoginActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.signup.SmsLoginActivity;

import dagger.android.AndroidInjector;

public abstract class SmsLoginActivityModule {

    public interface SmsLoginActivitySubcomponent extends AndroidInjector<SmsLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<SmsLoginActivity> {
        }
    }
}
