/*
 * Builds UpdateProfilePhotoUseCase objects for dependency injection: create stores a
 * UserRepository provider, get reads it on each call, and newInstance runs the constructor with
 * that value.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpdateProfilePhotoUseCase on each get().
 */
public final class UpdateProfilePhotoUseCase_Factory implements Factory<UpdateProfilePhotoUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private UpdateProfilePhotoUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfilePhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfilePhotoUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateProfilePhotoUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs no factory or provider, so a caller already holding a repository can use it directly.
   */
  public static UpdateProfilePhotoUseCase newInstance(UserRepository repository) {
    return new UpdateProfilePhotoUseCase(repository);
  }
}
