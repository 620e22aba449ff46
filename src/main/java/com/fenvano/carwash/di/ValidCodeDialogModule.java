/*
 * Declares an AndroidInjector type for ValidCodeDialog and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.violation.ValidCodeDialog;

import dagger.android.AndroidInjector;

public abstract class ValidCodeDialogModule {

    public interface Subcomponent extends AndroidInjector<ValidCodeDialog> {

        abstract class Builder extends AndroidInjector.Builder<ValidCodeDialog> {
        }
    }
}
