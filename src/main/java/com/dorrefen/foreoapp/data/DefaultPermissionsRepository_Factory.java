/*
 * Dagger factory for DefaultPermissionsRepository, whose only dependency is an Android Context.
 * create() captures the Context provider, get() resolves it, and newInstance() passes it to the
 * repository constructor.
 */
package com.dorrefen.foreoapp.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultPermissionsRepository_Factory implements Factory<DefaultPermissionsRepository> {
  private final Provider<Context> contextProvider;

  private DefaultPermissionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionsRepository get() {
    // The Context is requested anew on each call, so each repository gets whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionsRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionsRepository_Factory(contextProvider);
  }

  public static DefaultPermissionsRepository newInstance(Context context) {
    return new DefaultPermissionsRepository(context);
  }
}
