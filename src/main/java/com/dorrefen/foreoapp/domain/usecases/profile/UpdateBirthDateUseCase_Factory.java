/*
 * Builds UpdateBirthDateUseCase objects for dependency injection: create stores a UserRepository
 * provider, get reads it once per call, and newInstance passes the value to the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateBirthDateUseCase on each get().
 */
public final class UpdateBirthDateUseCase_Factory implements Factory<UpdateBirthDateUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Private, so create is the only way in, and the provider is stored here and read later.
   */
  private UpdateBirthDateUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBirthDateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBirthDateUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateBirthDateUseCase_Factory(repositoryProvider);
  }

  public static UpdateBirthDateUseCase newInstance(UserRepository repository) {
    return new UpdateBirthDateUseCase(repository);
  }
}
