/*
 * Dagger factory that builds SupportedLanguageCase from a provider of SupportedLanguageRepository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SupportedLanguageCase on each get().
 */
public final class SupportedLanguageCase_Factory implements Factory<SupportedLanguageCase> {
  private final Provider<SupportedLanguageRepository> repositoryProvider;

  private SupportedLanguageCase_Factory(Provider<SupportedLanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportedLanguageCase get() {
    // Each call asks the provider for a repository again, so whether two use cases share one
    // repository is decided by that provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SupportedLanguageCase_Factory create(Provider<SupportedLanguageRepository> repositoryProvider) {
    // The constructor is private, so factories are obtained only through this method.
    return new SupportedLanguageCase_Factory(repositoryProvider);
  }

  public static SupportedLanguageCase newInstance(SupportedLanguageRepository repository) {
    // Lets callers that already hold a repository build the use case without a provider.
    return new SupportedLanguageCase(repository);
  }
}
