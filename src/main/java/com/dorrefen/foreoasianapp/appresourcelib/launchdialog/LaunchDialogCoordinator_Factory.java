/*
 * Supplies LaunchDialogCoordinator to dependency injection from a provider of the whole
 * LaunchDialogSource set, the set LaunchDialogModule adds UpgradeDialogSource to; get() reads the
 * set and newInstance passes it to the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LaunchDialogCoordinator on each get().
 */
public final class LaunchDialogCoordinator_Factory implements Factory<LaunchDialogCoordinator> {
  private final Provider<Set<LaunchDialogSource>> sourcesProvider;

  private LaunchDialogCoordinator_Factory(Provider<Set<LaunchDialogSource>> sourcesProvider) {
    this.sourcesProvider = sourcesProvider;
  }

  @Override
  public LaunchDialogCoordinator get() {
    // The set is read again on each call rather than kept by the factory.
    return newInstance(sourcesProvider.get());
  }

  public static LaunchDialogCoordinator_Factory create(Provider<Set<LaunchDialogSource>> sourcesProvider) {
    return new LaunchDialogCoordinator_Factory(sourcesProvider);
  }

  public static LaunchDialogCoordinator newInstance(Set<LaunchDialogSource> sources) {
    return new LaunchDialogCoordinator(sources);
  }
}
