package com.dorrefen.foreoasianapp.appresourcelib.launchdialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Set;

public final class LaunchDialogCoordinator_Factory implements Factory<LaunchDialogCoordinator> {
  private final Provider<Set<LaunchDialogSource>> sourcesProvider;

  private LaunchDialogCoordinator_Factory(Provider<Set<LaunchDialogSource>> sourcesProvider) {
    this.sourcesProvider = sourcesProvider;
  }

  @Override
  public LaunchDialogCoordinator get() {
    return newInstance(sourcesProvider.get());
  }

  public static LaunchDialogCoordinator_Factory create(Provider<Set<LaunchDialogSource>> sourcesProvider) {
    return new LaunchDialogCoordinator_Factory(sourcesProvider);
  }

  public static LaunchDialogCoordinator newInstance(Set<LaunchDialogSource> sources) {
    return new LaunchDialogCoordinator(sources);
  }
}
