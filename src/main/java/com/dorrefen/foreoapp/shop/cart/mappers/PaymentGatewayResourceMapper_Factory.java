/*
 * Supplies PaymentGatewayResourceMapper, which needs no dependencies; create() returns one factory
 * shared through InstanceHolder, and every get() or newInstance() call constructs a new mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class PaymentGatewayResourceMapper_Factory implements Factory<PaymentGatewayResourceMapper> {
  @Override
  public PaymentGatewayResourceMapper get() {
    return newInstance();
  }

  public static PaymentGatewayResourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentGatewayResourceMapper newInstance() {
    return new PaymentGatewayResourceMapper();
  }

  private static final class InstanceHolder {
    static final PaymentGatewayResourceMapper_Factory INSTANCE = new PaymentGatewayResourceMapper_Factory();
  }
}
