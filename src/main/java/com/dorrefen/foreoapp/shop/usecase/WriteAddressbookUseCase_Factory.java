/*
 * Dagger factory that creates WriteAddressbookUseCase from a UserRepository provider.
 * GetAddressBookUseCase_Factory takes this use case as one of its dependencies.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WriteAddressbookUseCase_Factory implements Factory<WriteAddressbookUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private WriteAddressbookUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WriteAddressbookUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WriteAddressbookUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WriteAddressbookUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Direct constructor call with no checks on the repository argument.
   */
  public static WriteAddressbookUseCase newInstance(UserRepository userRepository) {
    return new WriteAddressbookUseCase(userRepository);
  }
}
