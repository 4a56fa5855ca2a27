/*
 * Builds GwpsResourceMapper from a GiftResourceMapper provider, for example
 * GwpsResourceMapper_Factory.create(GiftResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create()));
 * each get() walks that chain and builds new mappers at every level.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GwpsResourceMapper_Factory implements Factory<GwpsResourceMapper> {
  private final Provider<GiftResourceMapper> mapGiftsProvider;

  private GwpsResourceMapper_Factory(Provider<GiftResourceMapper> mapGiftsProvider) {
    this.mapGiftsProvider = mapGiftsProvider;
  }

  @Override
  public GwpsResourceMapper get() {
    return newInstance(mapGiftsProvider.get());
  }

  public static GwpsResourceMapper_Factory create(Provider<GiftResourceMapper> mapGiftsProvider) {
    return new GwpsResourceMapper_Factory(mapGiftsProvider);
  }

  public static GwpsResourceMapper newInstance(GiftResourceMapper mapGifts) {
    return new GwpsResourceMapper(mapGifts);
  }
}
