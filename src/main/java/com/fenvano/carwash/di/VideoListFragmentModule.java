/*
 * Declares an AndroidInjector type for VideoListFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.live.VideoListFragment;

import dagger.android.AndroidInjector;

public abstract class VideoListFragmentModule {

    public interface Subcomponent extends AndroidInjector<VideoListFragment> {

        abstract class Builder extends AndroidInjector.Builder<VideoListFragment> {
        }
    }
}
