/*
 * Creates GetRecentlyProductHistoryListUseCase instances backed by a ShopContentRepository. The
 * factory keeps only a Provider, and each get() requests a repository from it and passes it to
 * newInstance. Whether two use cases share one repository therefore depends on how that Provider
 * is bound.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRecentlyProductHistoryListUseCase_Factory implements Factory<GetRecentlyProductHistoryListUseCase> {
  private final Provider<ShopContentRepository> repositoryProvider;

  private GetRecentlyProductHistoryListUseCase_Factory(
      Provider<ShopContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentlyProductHistoryListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentlyProductHistoryListUseCase_Factory create(
      Provider<ShopContentRepository> repositoryProvider) {
    return new GetRecentlyProductHistoryListUseCase_Factory(repositoryProvider);
  }

  /**
   * Callable without a factory when the repository is already at hand.
   */
  public static GetRecentlyProductHistoryListUseCase newInstance(ShopContentRepository repository) {
    return new GetRecentlyProductHistoryListUseCase(repository);
  }
}
