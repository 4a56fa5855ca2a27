/*
 * Supplies the dependency-free ShopMenuMapper; create() returns the shared holder factory.
 * DaggerCartComponent builds this mapper directly with new instead of using this factory.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class ShopMenuMapper_Factory implements Factory<ShopMenuMapper> {
  @Override
  public ShopMenuMapper get() {
    return newInstance();
  }

  public static ShopMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopMenuMapper newInstance() {
    return new ShopMenuMapper();
  }

  private static final class InstanceHolder {
    static final ShopMenuMapper_Factory INSTANCE = new ShopMenuMapper_Factory();
  }
}
