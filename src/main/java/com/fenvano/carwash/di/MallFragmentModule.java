/*
 * Declares an AndroidInjector type for MallFragment and an abstract builder for it, inside an
 * empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.mall.MallFragment;

import dagger.android.AndroidInjector;

public abstract class MallFragmentModule {

    public interface Subcomponent extends AndroidInjector<MallFragment> {

        abstract class Builder extends AndroidInjector.Builder<MallFragment> {
        }
    }
}
