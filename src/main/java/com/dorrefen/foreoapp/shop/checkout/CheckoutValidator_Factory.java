/*
 * Creates input-free CheckoutValidator objects; create always returns one shared factory, while
 * get builds a new validator each call.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;

public final class CheckoutValidator_Factory implements Factory<CheckoutValidator> {
  @Override
  public CheckoutValidator get() {
    return newInstance();
  }

  public static CheckoutValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutValidator newInstance() {
    return new CheckoutValidator();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create, so the single factory is made
     * lazily.
     */
    static final CheckoutValidator_Factory INSTANCE = new CheckoutValidator_Factory();
  }
}
