/*
 * Dagger factory that builds UpgradeUseCase from a Context provider and an AppVersionRepository
 * provider.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import android.content.Context;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpgradeUseCase on each get().
 */
public final class UpgradeUseCase_Factory implements Factory<UpgradeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVersionRepository> repositoryProvider;

  private UpgradeUseCase_Factory(Provider<Context> contextProvider, Provider<AppVersionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpgradeUseCase get() {
    // Both providers are asked on every call, context first and then repository, so whether
    // dependencies are shared depends on their bindings.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static UpgradeUseCase_Factory create(Provider<Context> contextProvider, Provider<AppVersionRepository> repositoryProvider) {
    // The constructor is private, so this method is the way to obtain a factory, and both
    // providers are needed.
    return new UpgradeUseCase_Factory(contextProvider, repositoryProvider);
  }

  public static UpgradeUseCase newInstance(Context context, AppVersionRepository repository) {
    // The arguments follow UpgradeUseCase's constructor order, context first and then repository.
    return new UpgradeUseCase(context, repository);
  }
}
