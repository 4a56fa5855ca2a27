/*
 * Dagger factory for DefaultSupportRepository, which has no dependencies, so create() hands out
 * one shared factory object held in a lazily initialised holder class.
 */
package com.dorrefen.foreoapp.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultSupportRepository_Factory implements Factory<DefaultSupportRepository> {
  @Override
  public DefaultSupportRepository get() {
    return newInstance();
  }

  public static DefaultSupportRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSupportRepository newInstance() {
    return new DefaultSupportRepository();
  }

  // The JVM initialises this class, and so INSTANCE, once and thread-safely on its first use by
  // create().
  private static final class InstanceHolder {
    static final DefaultSupportRepository_Factory INSTANCE = new DefaultSupportRepository_Factory();
  }
}
