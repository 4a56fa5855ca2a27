/*
 * Supplies GetSkinAnalysisUseCase objects: create wraps a UserRepository provider, and get reads
 * that provider and passes the value to newInstance, which calls the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetSkinAnalysisUseCase on each get().
 */
public final class GetSkinAnalysisUseCase_Factory implements Factory<GetSkinAnalysisUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private GetSkinAnalysisUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSkinAnalysisUseCase get() {
    // A new use case is built on every call, and the repository comes from the provider each time,
    // shared only if that binding is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetSkinAnalysisUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetSkinAnalysisUseCase_Factory(userRepositoryProvider);
  }

  public static GetSkinAnalysisUseCase newInstance(UserRepository userRepository) {
    return new GetSkinAnalysisUseCase(userRepository);
  }
}
