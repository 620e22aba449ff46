/*
 * Declares an AndroidInjector type for CommentFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.comment.CommentFragment;

import dagger.android.AndroidInjector;

public abstract class CommentFragmentModule {

    public interface Subcomponent extends AndroidInjector<CommentFragment> {

        abstract class Builder extends AndroidInjector.Builder<CommentFragment> {
        }
    }
}
