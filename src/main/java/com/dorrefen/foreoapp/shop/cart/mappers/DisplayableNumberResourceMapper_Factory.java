/*
 * Supplies the dependency-free DisplayableNumberResourceMapper that the product, summary and gift
 * mapper factories in this package take as input. create() returns one shared factory, and every
 * get() builds a new mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class DisplayableNumberResourceMapper_Factory implements Factory<DisplayableNumberResourceMapper> {
  @Override
  public DisplayableNumberResourceMapper get() {
    return newInstance();
  }

  public static DisplayableNumberResourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayableNumberResourceMapper newInstance() {
    return new DisplayableNumberResourceMapper();
  }

  private static final class InstanceHolder {
    static final DisplayableNumberResourceMapper_Factory INSTANCE = new DisplayableNumberResourceMapper_Factory();
  }
}
