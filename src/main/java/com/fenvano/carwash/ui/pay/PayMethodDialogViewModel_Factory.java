/*
 * Dagger factory that builds PayMethodDialogViewModel. It holds one Provider per constructor
 * dependency and calls each Provider's get() every time a view model is requested. Whether those
 * calls hand back shared or fresh repositories depends on how each Provider is scoped, not on this
 * class.
 */
package com.fenvano.carwash.ui.pay;

import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMethodDialogViewModel_Factory implements Factory<PayMethodDialogViewModel> {

    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PayRepository> payRepositoryProvider;
    /**
     * Supplies the PayViewModel that the view model keeps as its configRepository.
     */
    private final Provider<PayViewModel> configRepositoryProvider;
    private final Provider<AppointmentRepository> appointmentRepositoryProvider;


    public PayMethodDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
                                            Provider<PayRepository> payRepositoryProvider,
                                            Provider<PayViewModel> configRepositoryProvider,
                                            Provider<AppointmentRepository> appointmentRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.payRepositoryProvider = payRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    }

    /**
     * Arguments must keep the constructor's order: user, pay, config, appointment. Swapping the
     * two repository Providers of different types would not compile, but the order is the only
     * thing tying each Provider to its parameter.
     */
    @Override
    public PayMethodDialogViewModel get() {
        return new PayMethodDialogViewModel(userRepositoryProvider.get(), payRepositoryProvider.get(),
                configRepositoryProvider.get(), appointmentRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the Providers in the same order.
     */
    public static PayMethodDialogViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<PayRepository> payRepositoryProvider
            , Provider<PayViewModel> configRepositoryProvider, Provider<AppointmentRepository> appointmentRepositoryProvider) {
        return new PayMethodDialogViewModel_Factory(userRepositoryProvider, payRepositoryProvider,
                configRepositoryProvider, appointmentRepositoryProvider);
    }
}
