/*
 * Declares the subcomponent and builder through which Dagger Android injects MessageActivity; the
 * builder body is empty and adds nothing.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.message.MessageActivity;

import dagger.android.AndroidInjector;

public abstract class MessageActivityModule {
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
        abstract class Builder extends AndroidInjector.Builder<MessageActivity> {

        }
    }
}
