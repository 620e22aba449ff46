/*
 * Declares an AndroidInjector type for SmsCodeInputFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.signup.SmsCodeInputFragment;

import dagger.android.AndroidInjector;

public abstract class SmsCodeInputFragmentModule {

    public interface Subcomponent extends AndroidInjector<SmsCodeInputFragment> {

        abstract class Builder extends AndroidInjector.Builder<SmsCodeInputFragment> {
        }
    }
}
