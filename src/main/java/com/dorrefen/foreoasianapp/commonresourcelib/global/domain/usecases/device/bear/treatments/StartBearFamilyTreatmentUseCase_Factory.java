/*
 * Builds StartBearFamilyTreatmentUseCase instances from BearRepository, BearMiniRepository and
 * Bear2Repository providers. create wraps the three providers, get() resolves each one, and
 * newInstance hands all three repositories to the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartBearFamilyTreatmentUseCase on each get().
 */
public final class StartBearFamilyTreatmentUseCase_Factory implements Factory<StartBearFamilyTreatmentUseCase> {
  /**
   * These final fields are set once, and the factory holds no other state, so one factory can
   * serve any number of get() calls.
   */
  private final Provider<BearRepository> bearRepositoryProvider;

  private final Provider<BearMiniRepository> bearMiniRepositoryProvider;

  private final Provider<Bear2Repository> bear2RepositoryProvider;

  private StartBearFamilyTreatmentUseCase_Factory(Provider<BearRepository> bearRepositoryProvider, Provider<BearMiniRepository> bearMiniRepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider) {
    this.bearRepositoryProvider = bearRepositoryProvider;
    this.bearMiniRepositoryProvider = bearMiniRepositoryProvider;
    this.bear2RepositoryProvider = bear2RepositoryProvider;
  }

  @Override
  public StartBearFamilyTreatmentUseCase get() {
    // The provider calls run left to right (bear, mini, 2) on every call; nothing is reused from
    // an earlier get().
    return newInstance(bearRepositoryProvider.get(), bearMiniRepositoryProvider.get(), bear2RepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the entry point. The three parameters must be given in
   * this order.
   */
  public static StartBearFamilyTreatmentUseCase_Factory create(Provider<BearRepository> bearRepositoryProvider, Provider<BearMiniRepository> bearMiniRepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider) {
    return new StartBearFamilyTreatmentUseCase_Factory(bearRepositoryProvider, bearMiniRepositoryProvider, bear2RepositoryProvider);
  }

  public static StartBearFamilyTreatmentUseCase newInstance(BearRepository bearRepository, BearMiniRepository bearMiniRepository, Bear2Repository bear2Repository) {
    return new StartBearFamilyTreatmentUseCase(bearRepository, bearMiniRepository, bear2Repository);
  }
}
