/*
 * Creates GetNorverexAccountInfoEntityUseCase objects backed by a NorverexRepository: the factory
 * stores the repository provider, and each get() asks it for a repository and wraps that in a new
 * use case.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNorverexAccountInfoEntityUseCase_Factory implements Factory<GetNorverexAccountInfoEntityUseCase> {
  private final Provider<NorverexRepository> norverexRepositoryProvider;

  /**
   * Only create() calls this, which keeps construction behind the static entry point.
   */
  private GetNorverexAccountInfoEntityUseCase_Factory(Provider<NorverexRepository> norverexRepositoryProvider) {
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public GetNorverexAccountInfoEntityUseCase get() {
    // Makes a new use case per call, and whether callers share the repository rests on the
    // provider's binding, not on this class.
    return new GetNorverexAccountInfoEntityUseCase(norverexRepositoryProvider.get());
  }

  public static GetNorverexAccountInfoEntityUseCase_Factory create(Provider<NorverexRepository> norverexRepositoryProvider) {
    return new GetNorverexAccountInfoEntityUseCase_Factory(norverexRepositoryProvider);
  }

  /** Proxies {@link GetNorverexAccountInfoEntityUseCase#GetNorverexAccountInfoEntityUseCase(NorverexRepository)}. */
  public static GetNorverexAccountInfoEntityUseCase newInstance(NorverexRepository norverexRepository) {
    return new GetNorverexAccountInfoEntityUseCase(norverexRepository);
  }
}
