/*
 * Dagger factory for MessageViewModel: it keeps providers for MessageRepository and WashApiService
 * and, on every get, builds a new view model from fresh provider values, so any sharing of
 * instances depends on the providers' own bindings.
 */
package com.fenvano.carwash.ui.message;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<WashApiService> carWashServiceProvider;

  public MessageViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.carWashServiceProvider = carWashServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    // Arguments follow the constructor order, repository first and then the API service.
    return new MessageViewModel(
        messageRepositoryProvider.get(), carWashServiceProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider) {
    return new MessageViewModel_Factory(messageRepositoryProvider, carWashServiceProvider);
  }
}
