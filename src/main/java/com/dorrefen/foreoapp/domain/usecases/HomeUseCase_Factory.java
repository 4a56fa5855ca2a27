/*
 * Builds HomeUseCase objects for Dagger, each given the UserRepository that the stored provider
 * returns at get() time.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private HomeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new HomeUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Called by get() and usable directly; it only runs the HomeUseCase constructor with the given
   * repository.
   */
  public static HomeUseCase newInstance(UserRepository userRepository) {
    return new HomeUseCase(userRepository);
  }
}
