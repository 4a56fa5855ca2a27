/*
 * Supplies MapCartStateToViewModel, which takes no arguments; create() returns the shared holder
 * instance, and each get() builds a new mapper. DaggerCartComponent constructs this mapper with
 * new rather than through this factory.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;

public final class MapCartStateToViewModel_Factory implements Factory<MapCartStateToViewModel> {
  @Override
  public MapCartStateToViewModel get() {
    return newInstance();
  }

  public static MapCartStateToViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCartStateToViewModel newInstance() {
    return new MapCartStateToViewModel();
  }

  private static final class InstanceHolder {
    static final MapCartStateToViewModel_Factory INSTANCE = new MapCartStateToViewModel_Factory();
  }
}
