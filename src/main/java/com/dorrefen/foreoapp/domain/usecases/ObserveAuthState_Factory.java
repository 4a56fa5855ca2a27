/*
 * Supplies ObserveAuthState instances for Dagger, pairing each new one with the UserRepository
 * from the stored provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveAuthState_Factory implements Factory<ObserveAuthState> {
  private final Provider<UserRepository> repositoryProvider;

  private ObserveAuthState_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAuthState get() {
    // Nothing is cached: each call reads the provider and creates another ObserveAuthState.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAuthState_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ObserveAuthState_Factory(repositoryProvider);
  }

  public static ObserveAuthState newInstance(UserRepository repository) {
    return new ObserveAuthState(repository);
  }
}
