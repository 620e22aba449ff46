/*
 * Declares the AndroidInjector interface for SignUpActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public abstract class SignUpActivityModule {

    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {
        }
    }
}
