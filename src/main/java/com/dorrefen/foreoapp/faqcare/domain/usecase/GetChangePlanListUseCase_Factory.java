/*
 * Produces GetChangePlanListUseCase objects whose only dependency is pulled from a stored provider
 * when get() runs, while newInstance builds one directly from a repository the caller already
 * holds.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Depends on NorverexRepositoryV2 rather than NorverexRepository. Changing the dependency type means
 * updating the field, constructor, create() and newInstance together.
 */
public final class GetChangePlanListUseCase_Factory
    implements Factory<GetChangePlanListUseCase> {
  /**
   * Final and set once in the constructor, and get() is its only reader.
   */
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  private GetChangePlanListUseCase_Factory(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  @Override
  public GetChangePlanListUseCase get() {
    // The provider is read on every call rather than once at construction, so the factory can
    // exist before any repository has been obtained.
    return new GetChangePlanListUseCase(norverexRepositoryV2Provider.get());
  }

  public static GetChangePlanListUseCase_Factory create(
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new GetChangePlanListUseCase_Factory(norverexRepositoryV2Provider);
  }

  /**
   * Proxies {@link GetChangePlanListUseCase#GetChangePlanListUseCase(NorverexRepositoryV2)}.
   */
  public static GetChangePlanListUseCase newInstance(
      NorverexRepositoryV2 norverexRepositoryV2) {
    return new GetChangePlanListUseCase(norverexRepositoryV2);
  }
}
