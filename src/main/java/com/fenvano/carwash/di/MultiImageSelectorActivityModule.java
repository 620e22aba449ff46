/*
 * Dagger Android subcomponent and builder that inject MultiImageSelectorActivity from the
 * multi_image_selector library, so the same injection setup reaches an activity outside the app's
 * own packages.
 */
package com.fenvano.carwash.di;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import dagger.android.AndroidInjector;

public abstract class MultiImageSelectorActivityModule {
    public interface MultiImageSelectorActivitySubcomponent extends AndroidInjector<MultiImageSelectorActivity> {
        abstract class Builder extends AndroidInjector.Builder<MultiImageSelectorActivity>{}
    }
}
