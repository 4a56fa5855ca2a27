/*
 * Supplies GetFaqItemsUseCase objects backed by a SupportRepository: create wraps its provider,
 * and get reads the provider and builds the use case through newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.support;

import com.dorrefen.foreoapp.domain.repository.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetFaqItemsUseCase on each get().
 */
public final class GetFaqItemsUseCase_Factory implements Factory<GetFaqItemsUseCase> {
  private final Provider<SupportRepository> repositoryProvider;

  private GetFaqItemsUseCase_Factory(Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFaqItemsUseCase get() {
    // A new use case comes back on every call, and whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetFaqItemsUseCase_Factory create(Provider<SupportRepository> repositoryProvider) {
    return new GetFaqItemsUseCase_Factory(repositoryProvider);
  }

  public static GetFaqItemsUseCase newInstance(SupportRepository repository) {
    return new GetFaqItemsUseCase(repository);
  }
}
