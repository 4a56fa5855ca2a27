/*
 * Supplies UpgradeDialogSource, one of the launch dialog sources, to dependency injection: get()
 * takes an UpgradeUseCase from the provider given to create and passes it through newInstance to
 * the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source;

import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new UpgradeDialogSource on each get().
 */
public final class UpgradeDialogSource_Factory implements Factory<UpgradeDialogSource> {
  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  private UpgradeDialogSource_Factory(Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  @Override
  public UpgradeDialogSource get() {
    // A use case is requested on each call; the provider's scoping decides whether it is shared.
    return newInstance(upgradeUseCaseProvider.get());
  }

  public static UpgradeDialogSource_Factory create(Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new UpgradeDialogSource_Factory(upgradeUseCaseProvider);
  }

  public static UpgradeDialogSource newInstance(UpgradeUseCase upgradeUseCase) {
    return new UpgradeDialogSource(upgradeUseCase);
  }
}
