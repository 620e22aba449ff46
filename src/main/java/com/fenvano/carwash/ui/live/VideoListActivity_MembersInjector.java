/*
 * Sets the fragment injector on a VideoListActivity. injectMembers takes one from the provider and
 * passes it to the static injectInjector, which assigns the activity's package-private field. The
 * shared package is what allows this direct field write.
 */
package com.fenvano.carwash.ui.live;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector
        implements MembersInjector<VideoListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public VideoListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<VideoListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new VideoListActivity_MembersInjector(injectorProvider);
    }

    @Override
    public void injectMembers(VideoListActivity instance) {
        injectInjector(instance, injectorProvider.get());
    }

    public static void injectInjector(
            VideoListActivity instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.injector = injector;
    }
}
