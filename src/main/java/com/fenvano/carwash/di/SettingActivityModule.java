/*
 * Declares the AndroidInjector interface for SettingActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.setting.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {

    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }
}
