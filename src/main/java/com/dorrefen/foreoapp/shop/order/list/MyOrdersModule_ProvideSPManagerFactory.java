/*
 * Supplies the SharedPreferencesManager for the orders presenter by delegating to
 * MyOrdersModule.provideSPManager, through get() or the static method.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersModule_ProvideSPManagerFactory implements Factory<SharedPreferencesManager> {
  private final MyOrdersModule module;

  private MyOrdersModule_ProvideSPManagerFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSPManager(module);
  }

  public static MyOrdersModule_ProvideSPManagerFactory create(MyOrdersModule module) {
    return new MyOrdersModule_ProvideSPManagerFactory(module);
  }

  public static SharedPreferencesManager provideSPManager(MyOrdersModule module) {
    // Each call returns whatever the module returns, except that a null becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSPManager());
  }
}
