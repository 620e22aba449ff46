/*
 * Builds a new VipViewModel on each get(), taking one VipRepository and one PayRepository from
 * their providers at that moment. The class follows Dagger's Factory contract, and the static
 * create method only wraps the providers.
 */
package com.fenvano.carwash.ui.user.vip;

import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_Factory implements Factory<VipViewModel> {

    private final Provider<VipRepository> vipRepositoryProvider;
    private final Provider<PayRepository> payRepositoryProvider;

    public VipViewModel_Factory(Provider<VipRepository> vipRepositoryProvider, Provider<PayRepository> payRepositoryProvider) {
        this.vipRepositoryProvider = vipRepositoryProvider;
        this.payRepositoryProvider = payRepositoryProvider;
    }

    @Override
    public VipViewModel get() {
        // There is no caching here, so each call returns a distinct ViewModel with whatever
        // instances the providers supply now.
        return new VipViewModel(vipRepositoryProvider.get(),
                payRepositoryProvider.get());
    }

    public static VipViewModel_Factory create(Provider<VipRepository> vipRepositoryProvider, Provider<PayRepository> payRepositoryProvider) {
        // The providers are stored here but not called until get().
        return new VipViewModel_Factory(vipRepositoryProvider, payRepositoryProvider);
    }
}
