/*
 * Supplies LatestGlobalMultiMaskFieldDataCase objects to the Dagger graph. create stores a
 * repository provider, and each get asks that provider for a SheetMaskRepository and hands it to
 * newInstance, which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LatestGlobalMultiMaskFieldDataCase on each get().
 */
public final class LatestGlobalMultiMaskFieldDataCase_Factory implements Factory<LatestGlobalMultiMaskFieldDataCase> {
  private final Provider<SheetMaskRepository> repositoryProvider;

  private LatestGlobalMultiMaskFieldDataCase_Factory(Provider<SheetMaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LatestGlobalMultiMaskFieldDataCase get() {
    // The provider is asked on every call, so whether separate use cases share one repository
    // depends on how that repository is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LatestGlobalMultiMaskFieldDataCase_Factory create(Provider<SheetMaskRepository> repositoryProvider) {
    return new LatestGlobalMultiMaskFieldDataCase_Factory(repositoryProvider);
  }

  public static LatestGlobalMultiMaskFieldDataCase newInstance(SheetMaskRepository repository) {
    return new LatestGlobalMultiMaskFieldDataCase(repository);
  }
}
