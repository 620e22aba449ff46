/*
 * Declares the AndroidInjector interface for the uCrop library's UCropActivity plus its nested
 * abstract Builder; nothing else.
 */
package com.fenvano.carwash.di;

import com.yalantis.ucrop.UCropActivity;

import dagger.android.AndroidInjector;

public abstract class UCropActivityModule {

    public interface UCropActivitySubcomponent extends AndroidInjector<UCropActivity> {
        abstract class Builder extends AndroidInjector.Builder<UCropActivity> {
        }
    }
}
