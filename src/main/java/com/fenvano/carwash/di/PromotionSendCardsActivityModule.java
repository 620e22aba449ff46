/*
 * Declares the AndroidInjector interface for PromotionSendCardsActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.promotions.PromotionSendCardsActivity;

import dagger.android.AndroidInjector;

public abstract class PromotionSendCardsActivityModule {

    public interface PromotionSendCardsActivitySubcomponent extends AndroidInjector<PromotionSendCardsActivity> {
        abstract class Builder extends AndroidInjector.Builder<PromotionSendCardsActivity> {
        }
    }
}
