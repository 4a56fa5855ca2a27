/*
 * Builds AppResourceEventImpl objects for Dagger from one CommonLibConfig provider: get() reads
 * the provider and passes the value to newInstance, which calls the constructor, so each get()
 * call returns a new AppResourceEventImpl.
 */
package com.dorrefen.foreoapp.presentation.base;

import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppResourceEventImpl_Factory implements Factory<AppResourceEventImpl> {
  private final Provider<CommonLibConfig> commonLibConfigProvider;

  private AppResourceEventImpl_Factory(Provider<CommonLibConfig> commonLibConfigProvider) {
    this.commonLibConfigProvider = commonLibConfigProvider;
  }

  @Override
  public AppResourceEventImpl get() {
    // The provider is asked again on every call, so this factory holds no config value of its own,
    // only the provider.
    return newInstance(commonLibConfigProvider.get());
  }

  public static AppResourceEventImpl_Factory create(
      Provider<CommonLibConfig> commonLibConfigProvider) {
    return new AppResourceEventImpl_Factory(commonLibConfigProvider);
  }

  public static AppResourceEventImpl newInstance(CommonLibConfig commonLibConfig) {
    return new AppResourceEventImpl(commonLibConfig);
  }
}
