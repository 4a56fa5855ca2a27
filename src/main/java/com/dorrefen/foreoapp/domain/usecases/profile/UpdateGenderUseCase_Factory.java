/*
 * Supplies UpdateGenderUseCase objects: create stores a UserRepository provider, and each get
 * reads it and builds the use case through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateGenderUseCase on each get().
 */
public final class UpdateGenderUseCase_Factory implements Factory<UpdateGenderUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateGenderUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateGenderUseCase get() {
    // No instance is cached, so every call asks the provider again and returns a separate use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateGenderUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateGenderUseCase_Factory(repositoryProvider);
  }

  public static UpdateGenderUseCase newInstance(UserRepository repository) {
    return new UpdateGenderUseCase(repository);
  }
}
