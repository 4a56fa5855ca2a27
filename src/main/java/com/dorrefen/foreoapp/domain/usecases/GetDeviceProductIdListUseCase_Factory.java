/*
 * Dagger Factory for GetDeviceProductIdListUseCase, backed by a UserRepository provider. get()
 * fetches the repository and delegates to newInstance, which runs the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceProductIdListUseCase_Factory implements Factory<GetDeviceProductIdListUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private GetDeviceProductIdListUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDeviceProductIdListUseCase get() {
    // No instance is kept, so two get() calls yield two distinct use cases, each given whatever
    // the provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDeviceProductIdListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDeviceProductIdListUseCase_Factory(userRepositoryProvider);
  }

  public static GetDeviceProductIdListUseCase newInstance(UserRepository userRepository) {
    return new GetDeviceProductIdListUseCase(userRepository);
  }
}
