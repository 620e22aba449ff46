/*
 * Declares an AndroidInjector type for ShareFragmentDialog and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.ShareFragmentDialog;

import dagger.android.AndroidInjector;

public abstract class ShareFragmentDialogModule {

    public interface Subcomponent extends AndroidInjector<ShareFragmentDialog> {

        abstract class Builder extends AndroidInjector.Builder<ShareFragmentDialog> {
        }
    }
}
