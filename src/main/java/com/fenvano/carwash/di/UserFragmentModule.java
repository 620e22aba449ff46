/*
 * Declares an AndroidInjector type for UserFragment and an abstract builder for it, inside an
 * empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.UserFragment;

import dagger.android.AndroidInjector;

public abstract class UserFragmentModule {

    public interface Subcomponent extends AndroidInjector<UserFragment> {

        abstract class Builder extends AndroidInjector.Builder<UserFragment> {
        }
    }
}
