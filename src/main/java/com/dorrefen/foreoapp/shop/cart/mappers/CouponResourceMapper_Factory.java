/*
 * Supplies CouponResourceMapper, which has no dependencies; create() hands out the single factory
 * in InstanceHolder, but get() and newInstance() construct a new mapper on every call.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class CouponResourceMapper_Factory implements Factory<CouponResourceMapper> {
  @Override
  public CouponResourceMapper get() {
    return newInstance();
  }

  public static CouponResourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponResourceMapper newInstance() {
    return new CouponResourceMapper();
  }

  private static final class InstanceHolder {
    static final CouponResourceMapper_Factory INSTANCE = new CouponResourceMapper_Factory();
  }
}
