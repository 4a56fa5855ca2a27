/*
 * Builds CommonUserImpl objects for Dagger from a GetAuthStatusUseCase provider and a
 * UserRepository provider: create() stores them, get() reads both in that order, and newInstance
 * calls the constructor, so each get() returns a new CommonUserImpl.
 */
package com.dorrefen.foreoapp.presentation.commonevent;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonUserImpl_Factory implements Factory<CommonUserImpl> {
  /**
   * Both dependency types also appear among BaseAuthViewModel_Factory's providers; here they are
   * separate providers, queried again on each get().
   */
  private final Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private CommonUserImpl_Factory(Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getAuthStatusUseCaseProvider = getAuthStatusUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommonUserImpl get() {
    return newInstance(getAuthStatusUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static CommonUserImpl_Factory create(
      Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonUserImpl_Factory(getAuthStatusUseCaseProvider, userRepositoryProvider);
  }

  public static CommonUserImpl newInstance(GetAuthStatusUseCase getAuthStatusUseCase,
      UserRepository userRepository) {
    return new CommonUserImpl(getAuthStatusUseCase, userRepository);
  }
}
