/*
 * Sets the view model factory on a VideoListFragment. injectMembers takes a factory from the
 * provider and passes it to the static injectFactory, which assigns the fragment's package-private
 * field; both classes share a package, so the field is reachable.
 */
package com.fenvano.carwash.ui.live;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector
        implements MembersInjector<VideoListFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VideoListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<VideoListFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new VideoListFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(VideoListFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            VideoListFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
