/*
 * Supplies GetUIStringCase instances backed by SupportedLanguageRepository; get() resolves that
 * repository through the provider and newInstance wraps it in a new use case.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.SupportedLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUIStringCase_Factory implements Factory<GetUIStringCase> {
  /**
   * A provider is held rather than a repository, so resolution waits until the first get() and
   * happens again on each later one.
   */
  private final Provider<SupportedLanguageRepository> repositoryProvider;

  public GetUIStringCase_Factory(Provider<SupportedLanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUIStringCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUIStringCase_Factory create(
      Provider<SupportedLanguageRepository> repositoryProvider) {
    return new GetUIStringCase_Factory(repositoryProvider);
  }

  public static GetUIStringCase newInstance(SupportedLanguageRepository repository) {
    return new GetUIStringCase(repository);
  }
}
