/*
 * Declares the AndroidInjector interface for WashUserCommentsActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.comment.WashUserCommentsActivity;

import dagger.android.AndroidInjector;

public abstract class WashUserCommentsActivityModule {

    public interface WashUserCommentsActivitySubcomponent extends AndroidInjector<WashUserCommentsActivity> {
        abstract class Builder extends AndroidInjector.Builder<WashUserCommentsActivity> {
        }
    }
}
