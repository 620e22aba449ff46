/*
 * Declares an AndroidInjector type for MessageFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.message.MessageFragment;

import dagger.android.AndroidInjector;

public abstract class MessageFragmentModule {

    public interface Subcomponent extends AndroidInjector<MessageFragment> {

        abstract class Builder extends AndroidInjector.Builder<MessageFragment> {
        }
    }
}
