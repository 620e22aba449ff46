/*
 * Declares an AndroidInjector type for User2Fragment and an abstract builder for it, inside an
 * empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.User2Fragment;

import dagger.android.AndroidInjector;

public abstract class User2FragmentModule {

    public interface Subcomponent extends AndroidInjector<User2Fragment> {

        abstract class Builder extends AndroidInjector.Builder<User2Fragment> {
        }
    }
}
