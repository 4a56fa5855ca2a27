/*
 * Supplies ConfirmPaymentParamsCreator objects with no dependencies. create() always returns the
 * same factory, and its get() constructs a new creator on each call.
 */
package com.dorrefen.foreoapp.shop.checkout.payment;

import dagger.internal.Factory;

public final class ConfirmPaymentParamsCreator_Factory
    implements Factory<ConfirmPaymentParamsCreator> {
  @Override
  public ConfirmPaymentParamsCreator get() {
    return newInstance();
  }

  public static ConfirmPaymentParamsCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmPaymentParamsCreator newInstance() {
    return new ConfirmPaymentParamsCreator();
  }

  /**
   * The JVM initializes this class, and with it INSTANCE, once, on first access.
   */
  private static final class InstanceHolder {
    static final ConfirmPaymentParamsCreator_Factory INSTANCE =
        new ConfirmPaymentParamsCreator_Factory();
  }
}
