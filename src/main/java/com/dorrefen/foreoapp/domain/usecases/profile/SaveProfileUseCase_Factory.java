/*
 * Builds SaveProfileUseCase objects for dependency injection: create keeps a UserRepository
 * provider, get reads it, and newInstance calls the constructor with that value.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveProfileUseCase on each get().
 */
public final class SaveProfileUseCase_Factory implements Factory<SaveProfileUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private SaveProfileUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new SaveProfileUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without a factory or provider.
   */
  public static SaveProfileUseCase newInstance(UserRepository repository) {
    return new SaveProfileUseCase(repository);
  }
}
