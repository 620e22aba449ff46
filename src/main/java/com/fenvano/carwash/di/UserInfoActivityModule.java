/*
 * Declares the AndroidInjector interface for UserInfoActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.UserInfoActivity;

import dagger.android.AndroidInjector;

public abstract class UserInfoActivityModule {

    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {
        }
    }
}
