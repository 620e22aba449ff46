/*
 * Declares an AndroidInjector type for UserInfoFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.info.UserInfoFragment;

import dagger.android.AndroidInjector;

public abstract class UserInfoFragmentModule {

    public interface Subcomponent extends AndroidInjector<UserInfoFragment> {

        abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {
        }
    }
}
