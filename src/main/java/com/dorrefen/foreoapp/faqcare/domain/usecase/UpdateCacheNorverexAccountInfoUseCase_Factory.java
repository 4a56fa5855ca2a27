package com.dorrefen.foreoapp.faqcare.domain.usecase;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Its product is also a dependency of GetNorverexAccountInfoUseCase. Each get() yields a fresh
 * instance, so the two do not share one unless that is arranged outside this class.
 */
public final class UpdateCacheNorverexAccountInfoUseCase_Factory implements Factory<UpdateCacheNorverexAccountInfoUseCase> {
  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private UpdateCacheNorverexAccountInfoUseCase_Factory(Provider<NorverexRepository> norverexRepositoryProvider) {
    this.norverexRepositoryProvider = norverexRepositoryProvider;
  }

  @Override
  public UpdateCacheNorverexAccountInfoUseCase get() {
    // The repository is pulled at call time.
    return new UpdateCacheNorverexAccountInfoUseCase(norverexRepositoryProvider.get());
  }

  public static UpdateCacheNorverexAccountInfoUseCase_Factory create(Provider<NorverexRepository> norverexRepositoryProvider) {
    return new UpdateCacheNorverexAccountInfoUseCase_Factory(norverexRepositoryProvider);
  }

  /** Proxies {@link UpdateCacheNorverexAccountInfoUseCase#UpdateCacheNorverexAccountInfoUseCase(NorverexRepository)}. */
  public static UpdateCacheNorverexAccountInfoUseCase newInstance(NorverexRepository norverexRepository) {
    return new UpdateCacheNorverexAccountInfoUseCase(norverexRepository);
  }
}
