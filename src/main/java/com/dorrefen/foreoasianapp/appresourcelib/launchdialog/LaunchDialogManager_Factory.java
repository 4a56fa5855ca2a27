/*
 * Supplies LaunchDialogManager to dependency injection from three providers, for the coordinator,
 * the Application and the host fragment class. Each get() asks every provider once, in constructor
 * order, and newInstance passes the three values to the constructor; the private constructor
 * leaves create as the way to build the factory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog;

import android.app.Application;
import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchDialogManager_Factory implements Factory<LaunchDialogManager> {
  private final Provider<LaunchDialogCoordinator> coordinatorProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the class LaunchDialogManager takes under the name launchDialogHostFragment.
   */
  private final Provider<Class<? extends Fragment>> hostFragmentClassProvider;

  private LaunchDialogManager_Factory(Provider<LaunchDialogCoordinator> coordinatorProvider, Provider<Application> applicationProvider, Provider<Class<? extends Fragment>> hostFragmentClassProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.applicationProvider = applicationProvider;
    this.hostFragmentClassProvider = hostFragmentClassProvider;
  }

  @Override
  public LaunchDialogManager get() {
    // Each direct call builds a new manager, even though LaunchDialogManager is marked Singleton.
    return newInstance(coordinatorProvider.get(), applicationProvider.get(), hostFragmentClassProvider.get());
  }

  public static LaunchDialogManager_Factory create(Provider<LaunchDialogCoordinator> coordinatorProvider, Provider<Application> applicationProvider, Provider<Class<? extends Fragment>> hostFragmentClassProvider) {
    return new LaunchDialogManager_Factory(coordinatorProvider, applicationProvider, hostFragmentClassProvider);
  }

  public static LaunchDialogManager newInstance(LaunchDialogCoordinator coordinator, Application application, Class<? extends Fragment> hostFragmentClass) {
    return new LaunchDialogManager(coordinator, application, hostFragmentClass);
  }
}
