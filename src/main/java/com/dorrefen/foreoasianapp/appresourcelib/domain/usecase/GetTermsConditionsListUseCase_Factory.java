/*
 * Supplies GetTermsConditionsListUseCase instances from a TermsConditionsRepository provider. get
 * resolves the provider and newInstance calls the constructor with the result.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTermsConditionsListUseCase_Factory implements Factory<GetTermsConditionsListUseCase> {
  private final Provider<TermsConditionsRepository> repositoryProvider;

  private GetTermsConditionsListUseCase_Factory(
      Provider<TermsConditionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new use case, and nothing is cached in the factory.
   */
  @Override
  public GetTermsConditionsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point for building the factory, since the constructor is private.
   */
  public static GetTermsConditionsListUseCase_Factory create(
      Provider<TermsConditionsRepository> repositoryProvider) {
    return new GetTermsConditionsListUseCase_Factory(repositoryProvider);
  }

  public static GetTermsConditionsListUseCase newInstance(TermsConditionsRepository repository) {
    return new GetTermsConditionsListUseCase(repository);
  }
}
