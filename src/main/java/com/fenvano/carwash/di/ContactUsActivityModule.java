/*
 * Declares an AndroidInjector type for ContactUsActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.setting.ContactUsActivity;

import dagger.android.AndroidInjector;

public abstract class ContactUsActivityModule {

    public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
        abstract class Builder extends AndroidInjector.Builder<ContactUsActivity> {
        }
    }
}
