/*
 * Declares the AndroidInjector interface for ShareActivity plus its nested abstract Builder;
 * nothing else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.user.ShareActivity;

import dagger.android.AndroidInjector;

public abstract class ShareActivityModule {

    public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
        abstract class Builder extends AndroidInjector.Builder<ShareActivity> {
        }
    }
}
