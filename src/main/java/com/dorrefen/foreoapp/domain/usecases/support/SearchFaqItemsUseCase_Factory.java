/*
 * Supplies SearchFaqItemsUseCase objects: create wraps a SupportRepository provider, and each get
 * reads it and hands the value to newInstance, which runs the constructor.
 */
package com.dorrefen.foreoapp.domain.usecases.support;

import com.dorrefen.foreoapp.domain.repository.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SearchFaqItemsUseCase on each get().
 */
public final class SearchFaqItemsUseCase_Factory implements Factory<SearchFaqItemsUseCase> {
  private final Provider<SupportRepository> repositoryProvider;

  private SearchFaqItemsUseCase_Factory(Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchFaqItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchFaqItemsUseCase_Factory create(Provider<SupportRepository> repositoryProvider) {
    return new SearchFaqItemsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller with a repository can build the use case without a factory or provider.
   */
  public static SearchFaqItemsUseCase newInstance(SupportRepository repository) {
    return new SearchFaqItemsUseCase(repository);
  }
}
