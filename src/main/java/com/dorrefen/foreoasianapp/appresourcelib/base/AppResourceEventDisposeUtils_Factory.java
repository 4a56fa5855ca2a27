/*
 * Creates AppResourceEventDisposeUtils objects from an Application provider. get() resolves the
 * Application and passes it to newInstance(), which only invokes the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppResourceEventDisposeUtils_Factory implements Factory<AppResourceEventDisposeUtils> {
  private final Provider<Application> applicationProvider;

  private AppResourceEventDisposeUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new object, and nothing is cached here.
   */
  @Override
  public AppResourceEventDisposeUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static AppResourceEventDisposeUtils_Factory create(
      Provider<Application> applicationProvider) {
    return new AppResourceEventDisposeUtils_Factory(applicationProvider);
  }

  /**
   * Usable directly when an Application is already at hand, bypassing the provider.
   */
  public static AppResourceEventDisposeUtils newInstance(Application application) {
    return new AppResourceEventDisposeUtils(application);
  }
}
