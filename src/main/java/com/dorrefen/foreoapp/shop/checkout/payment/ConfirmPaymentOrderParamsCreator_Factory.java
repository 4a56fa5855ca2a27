/*
 * Supplies ConfirmPaymentOrderParamsCreator objects, which need no dependencies. create() hands
 * out one shared factory, while every get() still builds a new creator.
 */
package com.dorrefen.foreoapp.shop.checkout.payment;

import dagger.internal.Factory;

public final class ConfirmPaymentOrderParamsCreator_Factory
    implements Factory<ConfirmPaymentOrderParamsCreator> {
  @Override
  public ConfirmPaymentOrderParamsCreator get() {
    return newInstance();
  }

  public static ConfirmPaymentOrderParamsCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmPaymentOrderParamsCreator newInstance() {
    return new ConfirmPaymentOrderParamsCreator();
  }

  /**
   * Holder class, so the shared factory is made only when create() first touches it.
   */
  private static final class InstanceHolder {
    static final ConfirmPaymentOrderParamsCreator_Factory INSTANCE =
        new ConfirmPaymentOrderParamsCreator_Factory();
  }
}
