/*
 * Dagger factory for CommonEventDisposeUtils: create stores a Provider of the Application, and
 * each get resolves it and builds a new CommonEventDisposeUtils through newInstance. Any sharing
 * of one instance has to be arranged by whoever holds this factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonEventDisposeUtils_Factory implements Factory<CommonEventDisposeUtils> {
  private final Provider<Application> applicationProvider;

  private CommonEventDisposeUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonEventDisposeUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static CommonEventDisposeUtils_Factory create(Provider<Application> applicationProvider) {
    return new CommonEventDisposeUtils_Factory(applicationProvider);
  }

  public static CommonEventDisposeUtils newInstance(Application application) {
    return new CommonEventDisposeUtils(application);
  }
}
