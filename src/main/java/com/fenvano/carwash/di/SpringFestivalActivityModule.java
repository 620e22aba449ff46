/*
 * Declares the AndroidInjector interface for SpringFestivalActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.promotions.SpringFestivalActivity;

import dagger.android.AndroidInjector;

public abstract class SpringFestivalActivityModule {

    public interface SpringFestivalActivitySubcomponent extends AndroidInjector<SpringFestivalActivity> {
        abstract class Builder extends AndroidInjector.Builder<SpringFestivalActivity> {
        }
    }
}
