/*
 * Builds StopBearFamilyTreatmentUseCase instances with the same three repository dependencies as
 * the start counterpart. get() resolves each provider, and newInstance passes the results to the
 * use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StopBearFamilyTreatmentUseCase on each get().
 */
public final class StopBearFamilyTreatmentUseCase_Factory implements Factory<StopBearFamilyTreatmentUseCase> {
  /**
   * None of the three providers is resolved at construction, so a provider that would fail does so
   * only on the first get().
   */
  private final Provider<BearRepository> bearRepositoryProvider;

  private final Provider<BearMiniRepository> bearMiniRepositoryProvider;

  private final Provider<Bear2Repository> bear2RepositoryProvider;

  private StopBearFamilyTreatmentUseCase_Factory(Provider<BearRepository> bearRepositoryProvider, Provider<BearMiniRepository> bearMiniRepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider) {
    this.bearRepositoryProvider = bearRepositoryProvider;
    this.bearMiniRepositoryProvider = bearMiniRepositoryProvider;
    this.bear2RepositoryProvider = bear2RepositoryProvider;
  }

  @Override
  public StopBearFamilyTreatmentUseCase get() {
    // Makes three provider lookups per call, in argument order. If the second throws, the first
    // result is discarded and the third is never requested.
    return newInstance(bearRepositoryProvider.get(), bearMiniRepositoryProvider.get(), bear2RepositoryProvider.get());
  }

  public static StopBearFamilyTreatmentUseCase_Factory create(Provider<BearRepository> bearRepositoryProvider, Provider<BearMiniRepository> bearMiniRepositoryProvider, Provider<Bear2Repository> bear2RepositoryProvider) {
    return new StopBearFamilyTreatmentUseCase_Factory(bearRepositoryProvider, bearMiniRepositoryProvider, bear2RepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three repositories build the use case without any
   * provider.
   */
  public static StopBearFamilyTreatmentUseCase newInstance(BearRepository bearRepository, BearMiniRepository bearMiniRepository, Bear2Repository bear2Repository) {
    return new StopBearFamilyTreatmentUseCase(bearRepository, bearMiniRepository, bear2Repository);
  }
}
