/*
 * Creates InvoiceViewModel instances for injection. Each get() call builds a new view model and
 * takes a value from each of the two repository providers. The static create method only wraps the
 * constructor and passes the same two providers through.
 */
package com.fenvano.carwash.ui.invoice;

import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.InvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public InvoiceViewModel_Factory(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public InvoiceViewModel get() {
    return new InvoiceViewModel(
        appointmentRepositoryProvider.get(), invoiceRepositoryProvider.get());
  }

  public static InvoiceViewModel_Factory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new InvoiceViewModel_Factory(appointmentRepositoryProvider, invoiceRepositoryProvider);
  }
}
