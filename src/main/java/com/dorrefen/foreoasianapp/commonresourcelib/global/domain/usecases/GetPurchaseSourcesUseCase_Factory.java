/*
 * Builds GetPurchaseSourcesUseCase around a ContentRepository. create stores the provider, and
 * every get resolves it before newInstance calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetPurchaseSourcesUseCase on each get().
 */
public final class GetPurchaseSourcesUseCase_Factory implements Factory<GetPurchaseSourcesUseCase> {
  /**
   * Kept as a provider so each get performs a fresh lookup.
   */
  private final Provider<ContentRepository> repositoryProvider;

  private GetPurchaseSourcesUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseSourcesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseSourcesUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new GetPurchaseSourcesUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a resolved repository for direct construction.
   */
  public static GetPurchaseSourcesUseCase newInstance(ContentRepository repository) {
    return new GetPurchaseSourcesUseCase(repository);
  }
}
