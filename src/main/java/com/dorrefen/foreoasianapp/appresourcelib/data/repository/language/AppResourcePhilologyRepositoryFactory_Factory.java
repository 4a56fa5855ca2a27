/*
 * Builds AppResourcePhilologyRepositoryFactory objects for Dagger from a LanguageCodeUseCase
 * provider and a Context provider. get resolves both, use case first, and newInstance passes them
 * to the constructor, so each call gives a new object.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository.language;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.LanguageCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppResourcePhilologyRepositoryFactory_Factory implements Factory<AppResourcePhilologyRepositoryFactory> {
  private final Provider<LanguageCodeUseCase> languageCodeUseCaseProvider;

  private final Provider<Context> contextProvider;

  private AppResourcePhilologyRepositoryFactory_Factory(
      Provider<LanguageCodeUseCase> languageCodeUseCaseProvider, Provider<Context> contextProvider) {
    this.languageCodeUseCaseProvider = languageCodeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResourcePhilologyRepositoryFactory get() {
    // The use case is resolved before the context, matching the constructor's parameter order;
    // swapping the two providers in create would not compile because their types differ.
    return newInstance(languageCodeUseCaseProvider.get(), contextProvider.get());
  }

  public static AppResourcePhilologyRepositoryFactory_Factory create(
      Provider<LanguageCodeUseCase> languageCodeUseCaseProvider, Provider<Context> contextProvider) {
    return new AppResourcePhilologyRepositoryFactory_Factory(languageCodeUseCaseProvider, contextProvider);
  }

  public static AppResourcePhilologyRepositoryFactory newInstance(
      LanguageCodeUseCase languageCodeUseCase, Context context) {
    return new AppResourcePhilologyRepositoryFactory(languageCodeUseCase, context);
  }
}
