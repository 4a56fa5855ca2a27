/*
 * Produces SaveProductDetailHistoryInfoUseCase objects that work through a ShopContentRepository.
 * The Provider passed to create() is left untouched until get(), which resolves it once per call
 * and builds a new use case via newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveProductDetailHistoryInfoUseCase_Factory implements Factory<SaveProductDetailHistoryInfoUseCase> {
  private final Provider<ShopContentRepository> repositoryProvider;

  private SaveProductDetailHistoryInfoUseCase_Factory(
      Provider<ShopContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveProductDetailHistoryInfoUseCase get() {
    // Each call allocates a new use case, because this factory caches no instance.
    return newInstance(repositoryProvider.get());
  }

  public static SaveProductDetailHistoryInfoUseCase_Factory create(
      Provider<ShopContentRepository> repositoryProvider) {
    return new SaveProductDetailHistoryInfoUseCase_Factory(repositoryProvider);
  }

  public static SaveProductDetailHistoryInfoUseCase newInstance(
      ShopContentRepository repository) {
    return new SaveProductDetailHistoryInfoUseCase(repository);
  }
}
