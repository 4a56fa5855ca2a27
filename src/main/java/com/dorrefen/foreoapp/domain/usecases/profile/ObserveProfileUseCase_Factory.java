/*
 * Supplies ObserveProfileUseCase objects: create wraps a UserRepository provider, and each get
 * reads it and hands the value to newInstance to run the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ObserveProfileUseCase on each get().
 */
public final class ObserveProfileUseCase_Factory implements Factory<ObserveProfileUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private ObserveProfileUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveProfileUseCase get() {
    // Nothing is cached, so repeated calls return separate use cases whose repository depends on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ObserveProfileUseCase_Factory(repositoryProvider);
  }

  public static ObserveProfileUseCase newInstance(UserRepository repository) {
    return new ObserveProfileUseCase(repository);
  }
}
