/*
 * Declares the AndroidInjector interface for LoginActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.signup.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
