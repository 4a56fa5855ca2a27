/*
 * Builds LogoutUseCase objects for dependency injection: create stores a UserRepository provider,
 * and get reads it and hands the value to newInstance, which calls the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.login;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LogoutUseCase on each get().
 */
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The provider is queried on every call, so whether use cases share one repository depends on
    // how the provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  public static LogoutUseCase newInstance(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }
}
