/*
 * Creates VideoListViewModel instances for the injection framework. get() asks zyymServiceProvider
 * for the service on every call and builds a new view model. create wraps a provider in a new
 * factory, and newVideoListViewModel builds a view model straight from a service with no provider.
 */
package com.fenvano.carwash.ui.live;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory
        implements Factory<VideoListViewModel> {
    private final Provider<WashApiService> zyymServiceProvider;

    public VideoListViewModel_Factory(Provider<WashApiService> zyymServiceProvider) {
        this.zyymServiceProvider = zyymServiceProvider;
    }

    @Override
    public VideoListViewModel get() {
        return new VideoListViewModel(zyymServiceProvider.get());
    }

    public static VideoListViewModel_Factory create(
            Provider<WashApiService> zyymServiceProvider) {
        return new VideoListViewModel_Factory(zyymServiceProvider);
    }

    /**
     * Proxies {@link VideoListViewModel#VideoListViewModel} constructor.
     */
    public static VideoListViewModel newVideoListViewModel(WashApiService service) {
        return new VideoListViewModel(service);
    }
}
