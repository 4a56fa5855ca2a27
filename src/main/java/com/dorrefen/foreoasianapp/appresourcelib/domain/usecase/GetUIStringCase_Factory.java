/*
 * Dagger factory that builds GetUIStringCase from a provider of SupportedLanguageRepository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetUIStringCase on each get().
 */
public final class GetUIStringCase_Factory implements Factory<GetUIStringCase> {
  private final Provider<SupportedLanguageRepository> repositoryProvider;

  private GetUIStringCase_Factory(Provider<SupportedLanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUIStringCase get() {
    // The provider is asked again on every call, so whether instances share one repository depends
    // on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetUIStringCase_Factory create(Provider<SupportedLanguageRepository> repositoryProvider) {
    // The constructor is private, so this method is the way to obtain a factory.
    return new GetUIStringCase_Factory(repositoryProvider);
  }

  public static GetUIStringCase newInstance(SupportedLanguageRepository repository) {
    // Builds the use case straight from a repository, with no provider involved.
    return new GetUIStringCase(repository);
  }
}
