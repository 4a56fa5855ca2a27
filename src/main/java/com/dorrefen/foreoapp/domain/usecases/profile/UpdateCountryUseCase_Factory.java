/*
 * Supplies UpdateCountryUseCase objects: create wraps a UserRepository provider, and get hands one
 * value from it to newInstance, which runs the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateCountryUseCase on each get().
 */
public final class UpdateCountryUseCase_Factory implements Factory<UpdateCountryUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateCountryUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCountryUseCase get() {
    // Runs on each injection and returns a new use case every time, while sharing of the
    // repository depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCountryUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateCountryUseCase_Factory(repositoryProvider);
  }

  public static UpdateCountryUseCase newInstance(UserRepository repository) {
    return new UpdateCountryUseCase(repository);
  }
}
