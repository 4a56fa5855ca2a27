/*
 * Supplies a SharedPreferencesManager by asking the held CheckoutModule for one on every get call;
 * the module needs no other inputs, so create takes it alone.
 */
package com.dorrefen.foreoapp.shop.checkout;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutModule_ProvideSPManagerFactory implements Factory<SharedPreferencesManager> {
  private final CheckoutModule module;

  private CheckoutModule_ProvideSPManagerFactory(CheckoutModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSPManager(module);
  }

  public static CheckoutModule_ProvideSPManagerFactory create(CheckoutModule module) {
    return new CheckoutModule_ProvideSPManagerFactory(module);
  }

  public static SharedPreferencesManager provideSPManager(CheckoutModule instance) {
    // A null result from the module throws here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSPManager());
  }
}
