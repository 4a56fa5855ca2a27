/*
 * Supplies GetPurchaseSourcesUseCase instances backed by ContentRepository, the same repository
 * type taken by LangecodeUseCase_Factory and PostUsageLogUseCase_Factory; each get() builds a new
 * use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseSourcesUseCase_Factory implements Factory<GetPurchaseSourcesUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public GetPurchaseSourcesUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseSourcesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseSourcesUseCase_Factory create(
      Provider<ContentRepository> repositoryProvider) {
    return new GetPurchaseSourcesUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be built directly from a repository already in hand, skipping the
   * provider.
   */
  public static GetPurchaseSourcesUseCase newInstance(ContentRepository repository) {
    return new GetPurchaseSourcesUseCase(repository);
  }
}
