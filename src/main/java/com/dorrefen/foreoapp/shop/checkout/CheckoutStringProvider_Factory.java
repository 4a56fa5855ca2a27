/*
 * Creates input-free CheckoutStringProvider objects; create always returns one shared factory,
 * while get builds a new provider each call.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;

public final class CheckoutStringProvider_Factory implements Factory<CheckoutStringProvider> {
  @Override
  public CheckoutStringProvider get() {
    return newInstance();
  }

  public static CheckoutStringProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutStringProvider newInstance() {
    return new CheckoutStringProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create, so the single factory is made
     * lazily.
     */
    static final CheckoutStringProvider_Factory INSTANCE = new CheckoutStringProvider_Factory();
  }
}
