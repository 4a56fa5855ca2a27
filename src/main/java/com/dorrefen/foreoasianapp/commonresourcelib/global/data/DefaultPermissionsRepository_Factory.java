/*
 * Supplies DefaultPermissionsRepository objects from a single Context provider. get() fetches the
 * Context and newInstance hands it to the repository constructor, while create is the only way to
 * make the factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new DefaultPermissionsRepository on each get().
 */
public final class DefaultPermissionsRepository_Factory implements Factory<DefaultPermissionsRepository> {
  private final Provider<Context> contextProvider;

  private DefaultPermissionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionsRepository get() {
    // Looks the Context up again on each call rather than keeping one.
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionsRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionsRepository_Factory(contextProvider);
  }

  public static DefaultPermissionsRepository newInstance(Context context) {
    return new DefaultPermissionsRepository(context);
  }
}
