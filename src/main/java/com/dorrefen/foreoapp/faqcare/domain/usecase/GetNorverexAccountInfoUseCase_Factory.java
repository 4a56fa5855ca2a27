/*
 * Assembles GetNorverexAccountInfoUseCase from two injected parts, a NorverexRepository and an
 * UpdateCacheNorverexAccountInfoUseCase, each reached through its own stored provider. get()
 * resolves both on every call, and newInstance accepts both already built.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNorverexAccountInfoUseCase_Factory implements Factory<GetNorverexAccountInfoUseCase> {
  private final Provider<NorverexRepository> norverexRepositoryProvider;

  /**
   * Provider for the second constructor argument, which yields another use case rather than a
   * repository, so this use case depends on a sibling in the same package.
   */
  private final Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;

  private GetNorverexAccountInfoUseCase_Factory(Provider<NorverexRepository> norverexRepositoryProvider, Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider) {
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.updateCacheNorverexAccountInfoUseCaseProvider = updateCacheNorverexAccountInfoUseCaseProvider;
  }

  @Override
  public GetNorverexAccountInfoUseCase get() {
    // Arguments are resolved left to right, repository first, to match the constructor's parameter
    // order; swapping the two providers would not compile because their types differ.
    return new GetNorverexAccountInfoUseCase(norverexRepositoryProvider.get(), updateCacheNorverexAccountInfoUseCaseProvider.get());
  }

  public static GetNorverexAccountInfoUseCase_Factory create(
  Provider<NorverexRepository> norverexRepositoryProvider, Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider) {
    return new GetNorverexAccountInfoUseCase_Factory(norverexRepositoryProvider, updateCacheNorverexAccountInfoUseCaseProvider);
  }

  /** Proxies {@link GetNorverexAccountInfoUseCase#GetNorverexAccountInfoUseCase(NorverexRepository, UpdateCacheNorverexAccountInfoUseCase)}. */
  public static GetNorverexAccountInfoUseCase newInstance(NorverexRepository norverexRepository, UpdateCacheNorverexAccountInfoUseCase updateCacheNorverexAccountInfoUseCase) {
    return new GetNorverexAccountInfoUseCase(norverexRepository, updateCacheNorverexAccountInfoUseCase);
  }
}
