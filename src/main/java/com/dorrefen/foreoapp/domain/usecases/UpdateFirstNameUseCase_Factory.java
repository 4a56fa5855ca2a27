/*
 * get() resolves the UserRepository provider stored by create and passes the repository to
 * newInstance, which calls the use case's constructor. newInstance can be called directly with a
 * repository.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateFirstNameUseCase on each get().
 */
public final class UpdateFirstNameUseCase_Factory implements Factory<UpdateFirstNameUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateFirstNameUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFirstNameUseCase get() {
    // The repository is looked up anew on every call.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateFirstNameUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateFirstNameUseCase_Factory(repositoryProvider);
  }

  public static UpdateFirstNameUseCase newInstance(UserRepository repository) {
    return new UpdateFirstNameUseCase(repository);
  }
}
