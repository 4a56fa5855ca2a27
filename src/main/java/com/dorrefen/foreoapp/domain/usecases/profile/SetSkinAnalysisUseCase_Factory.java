/*
 * Supplies SetSkinAnalysisUseCase objects: the factory holds a UserRepository provider set once by
 * create, and get builds each use case from one fresh read of it through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.profile;

import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SetSkinAnalysisUseCase on each get().
 */
public final class SetSkinAnalysisUseCase_Factory implements Factory<SetSkinAnalysisUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private SetSkinAnalysisUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetSkinAnalysisUseCase get() {
    // Each call yields a distinct use case, and whether the repository is shared follows from the
    // provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static SetSkinAnalysisUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SetSkinAnalysisUseCase_Factory(userRepositoryProvider);
  }

  public static SetSkinAnalysisUseCase newInstance(UserRepository userRepository) {
    return new SetSkinAnalysisUseCase(userRepository);
  }
}
