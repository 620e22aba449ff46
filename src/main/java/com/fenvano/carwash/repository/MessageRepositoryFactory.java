/*
 * Dagger factory for MessageRepository. Every get or newInstance call builds a new repository from
 * a fresh DAO and service taken from their providers; nothing is cached here.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.MessageDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageRepositoryFactory implements Factory {
  private final Provider<MessageDao> daoProvider;

  private final Provider<WashApiService> apiProvider;

  public MessageRepositoryFactory(
      Provider<MessageDao> daoProvider, Provider<WashApiService> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static MessageRepositoryFactory create(
      Provider<MessageDao> daoProvider, Provider<WashApiService> apiProvider) {
    return new MessageRepositoryFactory(daoProvider, apiProvider);
  }

  /**
   * DAO first, then service, matching MessageRepository's constructor order.
   */
  public MessageRepository newInstance() {
    return new MessageRepository(daoProvider.get(), apiProvider.get());
  }
}
