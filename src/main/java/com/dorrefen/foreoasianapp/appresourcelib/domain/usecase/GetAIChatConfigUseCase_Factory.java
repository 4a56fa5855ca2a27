/*
 * Supplies GetAIChatConfigUseCase instances: create wraps an AIChatConfigRepository provider, and
 * get resolves it and passes the repository to newInstance.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAIChatConfigUseCase_Factory implements Factory<GetAIChatConfigUseCase> {
  private final Provider<AIChatConfigRepository> repositoryProvider;

  private GetAIChatConfigUseCase_Factory(Provider<AIChatConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached here, so two calls give two distinct use cases.
   */
  @Override
  public GetAIChatConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAIChatConfigUseCase_Factory create(
      Provider<AIChatConfigRepository> repositoryProvider) {
    return new GetAIChatConfigUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static GetAIChatConfigUseCase newInstance(AIChatConfigRepository repository) {
    return new GetAIChatConfigUseCase(repository);
  }
}
