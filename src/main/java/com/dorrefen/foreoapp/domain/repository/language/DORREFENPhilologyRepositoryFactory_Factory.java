/*
 * Creates DORREFENPhilologyRepositoryFactory objects from a LangecodeUseCase and a Context, each
 * drawn from its own provider. create only wraps the two providers, get resolves them, and the
 * static newInstance does the construction. Code that already holds both values can call
 * newInstance directly, without any provider.
 */
package com.dorrefen.foreoapp.domain.repository.language;

import android.content.Context;

import com.dorrefen.foreoapp.domain.usecases.LangecodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DORREFENPhilologyRepositoryFactory on every get(), so callers never share one instance
 * through this class.
 */
public final class DORREFENPhilologyRepositoryFactory_Factory implements Factory<DORREFENPhilologyRepositoryFactory> {
  private final Provider<LangecodeUseCase> langecodeUseCaseProvider;

  private final Provider<Context> contextProvider;

  public DORREFENPhilologyRepositoryFactory_Factory(
      Provider<LangecodeUseCase> langecodeUseCaseProvider, Provider<Context> contextProvider) {
    this.langecodeUseCaseProvider = langecodeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DORREFENPhilologyRepositoryFactory get() {
    // Java evaluates arguments left to right, so the use case is resolved before the Context,
    // matching the constructor's parameter order. Each provider is asked once per call.
    return newInstance(langecodeUseCaseProvider.get(), contextProvider.get());
  }

  public static DORREFENPhilologyRepositoryFactory_Factory create(
      Provider<LangecodeUseCase> langecodeUseCaseProvider, Provider<Context> contextProvider) {
    return new DORREFENPhilologyRepositoryFactory_Factory(langecodeUseCaseProvider, contextProvider);
  }

  public static DORREFENPhilologyRepositoryFactory newInstance(LangecodeUseCase langecodeUseCase,
      Context context) {
    return new DORREFENPhilologyRepositoryFactory(langecodeUseCase, context);
  }
}
