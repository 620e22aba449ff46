/*
 * Declares an AndroidInjector type for SmsInputPhoneFragment and an abstract builder for it,
 * inside an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.signup.SmsInputPhoneFragment;

import dagger.android.AndroidInjector;

public abstract class SmsInputPhoneFragmentModule {

    public interface Subcomponent extends AndroidInjector<SmsInputPhoneFragment> {

        abstract class Builder extends AndroidInjector.Builder<SmsInputPhoneFragment> {
        }
    }
}
