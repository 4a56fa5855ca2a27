/*
 * Builds GiftResourceMapper from a DisplayableNumberResourceMapper provider; its result is in turn
 * what GwpsResourceMapper_Factory expects. create() returns a new factory per call, and each get()
 * builds a new gift mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftResourceMapper_Factory implements Factory<GiftResourceMapper> {
  private final Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider;

  private GiftResourceMapper_Factory(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    this.mapDisplayableNumberProvider = mapDisplayableNumberProvider;
  }

  @Override
  public GiftResourceMapper get() {
    // A fresh gift mapper per call; the number mapper inside it is whatever the provider yields at
    // that moment.
    return newInstance(mapDisplayableNumberProvider.get());
  }

  public static GiftResourceMapper_Factory create(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    return new GiftResourceMapper_Factory(mapDisplayableNumberProvider);
  }

  public static GiftResourceMapper newInstance(
      DisplayableNumberResourceMapper mapDisplayableNumber) {
    return new GiftResourceMapper(mapDisplayableNumber);
  }
}
