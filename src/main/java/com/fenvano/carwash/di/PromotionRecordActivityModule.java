/*
 * Declares the AndroidInjector interface for PromotionRecordActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.promotions.PromotionRecordActivity;

import dagger.android.AndroidInjector;

public abstract class PromotionRecordActivityModule {

    public interface PromotionRecordActivitySubcomponent extends AndroidInjector<PromotionRecordActivity> {
        abstract class Builder extends AndroidInjector.Builder<PromotionRecordActivity> {
        }
    }
}
