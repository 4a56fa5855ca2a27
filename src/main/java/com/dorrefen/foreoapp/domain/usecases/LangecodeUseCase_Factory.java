/*
 * Supplies LangecodeUseCase instances from a ContentRepository provider; every get() yields a
 * separate use case object.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LangecodeUseCase_Factory implements Factory<LangecodeUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public LangecodeUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LangecodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so creating the factory does not yet require a
   * ContentRepository.
   */
  public static LangecodeUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new LangecodeUseCase_Factory(repositoryProvider);
  }

  public static LangecodeUseCase newInstance(ContentRepository repository) {
    return new LangecodeUseCase(repository);
  }
}
