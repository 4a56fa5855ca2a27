/*
 * Wraps one SharedPreferencesManager provider so Dagger can obtain
 * DefaultSharedPreferencesRepository objects; get resolves the manager and forwards it to
 * newInstance, which runs the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class DefaultSharedPreferencesRepository_Factory implements Factory<DefaultSharedPreferencesRepository> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DefaultSharedPreferencesRepository_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultSharedPreferencesRepository get() {
    // The manager is looked up at call time rather than when the factory is created, so resolving
    // it is deferred until a repository is actually requested.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static DefaultSharedPreferencesRepository_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultSharedPreferencesRepository_Factory(sharedPreferencesManagerProvider);
  }

  public static DefaultSharedPreferencesRepository newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultSharedPreferencesRepository(sharedPreferencesManager);
  }
}
