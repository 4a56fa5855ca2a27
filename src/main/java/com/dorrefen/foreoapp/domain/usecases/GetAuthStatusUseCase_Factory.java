/*
 * Produces a new GetAuthStatusUseCase on every get(), passing it the UserRepository taken from the
 * provider supplied to create.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthStatusUseCase_Factory implements Factory<GetAuthStatusUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private GetAuthStatusUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAuthStatusUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetAuthStatusUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetAuthStatusUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case from a given UserRepository without touching the provider; get() also
   * routes through here.
   */
  public static GetAuthStatusUseCase newInstance(UserRepository userRepository) {
    return new GetAuthStatusUseCase(userRepository);
  }
}
