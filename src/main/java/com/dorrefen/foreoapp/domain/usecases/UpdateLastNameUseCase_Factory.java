/*
 * create stores a UserRepository provider; get() resolves it and hands the repository to
 * newInstance, which only constructs the use case. Direct calls to newInstance skip the provider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateLastNameUseCase on each get().
 */
public final class UpdateLastNameUseCase_Factory implements Factory<UpdateLastNameUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateLastNameUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLastNameUseCase get() {
    // The provider is asked again on each call, not cached.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLastNameUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateLastNameUseCase_Factory(repositoryProvider);
  }

  public static UpdateLastNameUseCase newInstance(UserRepository repository) {
    return new UpdateLastNameUseCase(repository);
  }
}
