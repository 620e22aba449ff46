/*
 * Declares the AndroidInjector interface for PromotionTaskActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.promotions.PromotionTaskActivity;

import dagger.android.AndroidInjector;

public abstract class PromotionTaskActivityModule {

    public interface PromotionTaskActivitySubcomponent extends AndroidInjector<PromotionTaskActivity> {
        abstract class Builder extends AndroidInjector.Builder<PromotionTaskActivity> {
        }
    }
}
