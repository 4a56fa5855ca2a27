/*
 * The private constructor leaves create as the only way to get this factory. newInstance builds a
 * PerkMapper directly, with no dependencies.
 */
package com.dorrefen.foreoapp.shop.product.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new PerkMapper on each get().
 */
public final class PerkMapper_Factory implements Factory<PerkMapper> {
  private PerkMapper_Factory() {
  }

  @Override
  public PerkMapper get() {
    return newInstance();
  }

  public static PerkMapper_Factory create() {
    return new PerkMapper_Factory();
  }

  public static PerkMapper newInstance() {
    return new PerkMapper();
  }
}
