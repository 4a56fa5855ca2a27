/*
 * Supplies SaveProductUsedInfoUseCase instances for Dagger. create() wraps a ShopContentRepository
 * Provider, and every get() pulls a repository from it and constructs a new use case through
 * newInstance, so the Provider is the only state that calls share.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveProductUsedInfoUseCase_Factory implements Factory<SaveProductUsedInfoUseCase> {
  private final Provider<ShopContentRepository> repositoryProvider;

  private SaveProductUsedInfoUseCase_Factory(
      Provider<ShopContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveProductUsedInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveProductUsedInfoUseCase_Factory create(
      Provider<ShopContentRepository> repositoryProvider) {
    return new SaveProductUsedInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Does the same construction that get() does, without the Provider lookup.
   */
  public static SaveProductUsedInfoUseCase newInstance(ShopContentRepository repository) {
    return new SaveProductUsedInfoUseCase(repository);
  }
}
