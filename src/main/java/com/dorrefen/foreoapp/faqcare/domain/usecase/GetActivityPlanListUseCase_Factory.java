/*
 * Supplies GetActivityPlanListUseCase instances from a NorverexRepository provider: get() fetches
 * the dependency on each call, while newInstance takes a repository that is already built.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActivityPlanListUseCase_Factory implements Factory<GetActivityPlanListUseCase> {
  private final Provider<NorverexRepository> repositoryProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private GetActivityPlanListUseCase_Factory(Provider<NorverexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivityPlanListUseCase get() {
    // Nothing is cached here, so two get() calls give two distinct use cases.
    return new GetActivityPlanListUseCase(repositoryProvider.get());
  }

  public static GetActivityPlanListUseCase_Factory create(Provider<NorverexRepository> repositoryProvider) {
    return new GetActivityPlanListUseCase_Factory(repositoryProvider);
  }

  /** Proxies {@link GetActivityPlanListUseCase#GetActivityPlanListUseCase(NorverexRepository)}. */
  public static GetActivityPlanListUseCase newInstance(NorverexRepository repository) {
    return new GetActivityPlanListUseCase(repository);
  }
}
