/*
 * Supplies AddressResourceMapper instances, which take no dependencies; create() returns the one
 * factory held in InstanceHolder, while each get() or newInstance() builds a new mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class AddressResourceMapper_Factory implements Factory<AddressResourceMapper> {
  @Override
  public AddressResourceMapper get() {
    return newInstance();
  }

  public static AddressResourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressResourceMapper newInstance() {
    return new AddressResourceMapper();
  }

  private static final class InstanceHolder {
    static final AddressResourceMapper_Factory INSTANCE = new AddressResourceMapper_Factory();
  }
}
