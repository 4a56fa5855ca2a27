/*
 * Supplies ChangePasswordUseCase objects to the injector: the factory keeps the UserRepository
 * provider given to create, and each get reads it and calls newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ChangePasswordUseCase on each get().
 */
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private ChangePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Nothing is cached here, so two get calls return two use cases, and whether they share one
    // repository depends on the provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(UserRepository userRepository) {
    return new ChangePasswordUseCase(userRepository);
  }
}
