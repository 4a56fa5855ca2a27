/*
 * Creates DefaultPermissionsRepository from a single Context provider: get resolves the context
 * and passes it to newInstance, and each call returns a new repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPermissionsRepository_Factory implements Factory<DefaultPermissionsRepository> {
  private final Provider<Context> contextProvider;

  private DefaultPermissionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched on each call instead of once, so a provider that returns different
   * contexts yields repositories holding different contexts.
   */
  @Override
  public DefaultPermissionsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionsRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionsRepository_Factory(contextProvider);
  }

  public static DefaultPermissionsRepository newInstance(Context context) {
    return new DefaultPermissionsRepository(context);
  }
}
