/*
 * Declares an AndroidInjector type for CommentActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.comment.CommentActivity;

import dagger.android.AndroidInjector;

public abstract class CommentActivityModule {

    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
        abstract class Builder extends AndroidInjector.Builder<CommentActivity> {
        }
    }
}
