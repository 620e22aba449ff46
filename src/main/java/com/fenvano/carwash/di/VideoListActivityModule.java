/*
 * Declares the AndroidInjector interface for VideoListActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.live.VideoListActivity;

import dagger.android.AndroidInjector;

public abstract class VideoListActivityModule {

    public interface VideoListActivitySubcomponent extends AndroidInjector<VideoListActivity> {
        abstract class Builder extends AndroidInjector.Builder<VideoListActivity> {
        }
    }
}
