/*
 * Builds UpdateFireBaseTokenUseCase objects for dependency injection: create keeps a
 * UserRepository provider, get reads it, and newInstance calls the constructor with the result.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateFireBaseTokenUseCase on each get().
 */
public final class UpdateFireBaseTokenUseCase_Factory implements Factory<UpdateFireBaseTokenUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateFireBaseTokenUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFireBaseTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateFireBaseTokenUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateFireBaseTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and independent of the provider, so a caller with a repository in hand can build the
   * use case directly.
   */
  public static UpdateFireBaseTokenUseCase newInstance(UserRepository repository) {
    return new UpdateFireBaseTokenUseCase(repository);
  }
}
