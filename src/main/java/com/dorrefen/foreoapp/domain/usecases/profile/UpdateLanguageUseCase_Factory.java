/*
 * Builds UpdateLanguageUseCase objects for dependency injection: create wraps a UserRepository
 * provider, get reads it, and newInstance passes the value to the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateLanguageUseCase on each get().
 */
public final class UpdateLanguageUseCase_Factory implements Factory<UpdateLanguageUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Private, so instances come only from create, and the provider is held without being read until
   * get runs.
   */
  private UpdateLanguageUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLanguageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLanguageUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateLanguageUseCase_Factory(repositoryProvider);
  }

  public static UpdateLanguageUseCase newInstance(UserRepository repository) {
    return new UpdateLanguageUseCase(repository);
  }
}
