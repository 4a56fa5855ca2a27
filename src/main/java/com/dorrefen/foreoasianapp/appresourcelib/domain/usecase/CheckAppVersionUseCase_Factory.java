/*
 * Supplies CheckAppVersionUseCase instances built from two providers, one for a Context and one
 * for an AppVersionRepository. get resolves both and passes them to newInstance in that order.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAppVersionUseCase_Factory implements Factory<CheckAppVersionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionRepository> repositoryProvider;

  private CheckAppVersionUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppVersionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Context is requested first, then the repository, and a new use case is built on every call.
   */
  @Override
  public CheckAppVersionUseCase get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static CheckAppVersionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppVersionRepository> repositoryProvider) {
    return new CheckAppVersionUseCase_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Lets callers build the use case directly from already-resolved values, bypassing the
   * providers.
   */
  public static CheckAppVersionUseCase newInstance(Context context,
      AppVersionRepository repository) {
    return new CheckAppVersionUseCase(context, repository);
  }
}
