/*
 * Builds VehicleLifeViewModel instances for the injection framework. get() asks both providers for
 * their dependency on every call and passes them to the constructor: the advertise repository
 * first, then the PayViewModel, which lands in the configRepository parameter. create is a static
 * shortcut to the constructor, so each call returns a new factory holding the given providers.
 */
package com.fenvano.carwash.ui.life;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.PayViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLifeViewModel_Factory implements Factory<VehicleLifeViewModel> {
    private final Provider<AdvertiseRepository> advertiseRepositoryProvider;
    private final Provider<PayViewModel> configRepositoryProvider;

    public VehicleLifeViewModel_Factory(
            Provider<AdvertiseRepository> advertiseRepositoryProvider,
            Provider<PayViewModel> configRepositoryProvider) {
        this.advertiseRepositoryProvider = advertiseRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public VehicleLifeViewModel get() {
        return new VehicleLifeViewModel(advertiseRepositoryProvider.get(),
                configRepositoryProvider.get());
    }

    public static VehicleLifeViewModel_Factory create(
            Provider<AdvertiseRepository> advertiseRepositoryProvider,
            Provider<PayViewModel> configRepositoryProvider) {
        return new VehicleLifeViewModel_Factory(advertiseRepositoryProvider, configRepositoryProvider);
    }
}
