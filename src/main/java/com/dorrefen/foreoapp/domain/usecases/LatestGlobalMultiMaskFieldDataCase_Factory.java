/*
 * Supplies LatestGlobalMultiMaskFieldDataCase instances built around a SheetMaskRepository, which
 * get() pulls from the stored provider and passes to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.SheetMaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestGlobalMultiMaskFieldDataCase_Factory implements Factory<LatestGlobalMultiMaskFieldDataCase> {
  private final Provider<SheetMaskRepository> repositoryProvider;

  public LatestGlobalMultiMaskFieldDataCase_Factory(
      Provider<SheetMaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LatestGlobalMultiMaskFieldDataCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LatestGlobalMultiMaskFieldDataCase_Factory create(
      Provider<SheetMaskRepository> repositoryProvider) {
    return new LatestGlobalMultiMaskFieldDataCase_Factory(repositoryProvider);
  }

  public static LatestGlobalMultiMaskFieldDataCase newInstance(SheetMaskRepository repository) {
    return new LatestGlobalMultiMaskFieldDataCase(repository);
  }
}
