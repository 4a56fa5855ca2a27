package com.dorrefen.foreoapp.shop.product.mapper;

import dagger.internal.Factory;

public final class PerkMapper_Factory implements Factory<PerkMapper> {
  @Override
  public PerkMapper get() {
    return newInstance();
  }

  public static PerkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerkMapper newInstance() {
    return new PerkMapper();
  }

  private static final class InstanceHolder {
    static final PerkMapper_Factory INSTANCE = new PerkMapper_Factory();
  }
}
