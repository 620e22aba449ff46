/*
 * Builds PayMethodViewModel instances for dependency injection. It keeps one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes them to
 * the ViewModel constructor. It implements Factory for PayMethodViewModel, and create is a static
 * shortcut for the constructor.
 */
package com.fenvano.carwash.ui.order.pay;

import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMethodViewModel_Factory implements Factory<PayMethodViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<PayViewModel> configRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public PayMethodViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<PayViewModel> configRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public PayMethodViewModel get() {
    // Every call makes a new ViewModel and a fresh get() on each provider. Whether the
    // repositories are shared depends on the providers' own bindings. The argument order must
    // match the constructor: users, pay, config, then appointments.
    return new PayMethodViewModel(
        userRepositoryProvider.get(),
        payRepositoryProvider.get(),
        configRepositoryProvider.get(),
        appointmentRepositoryProvider.get());
  }

  public static PayMethodViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<PayViewModel> configRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new PayMethodViewModel_Factory(
        userRepositoryProvider,
        payRepositoryProvider,
        configRepositoryProvider,
        appointmentRepositoryProvider);
  }
}
