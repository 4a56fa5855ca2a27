/*
 * Builds CartProductResourceMapper around a DisplayableNumberResourceMapper. create() returns a
 * new factory on each call, and each get() asks the stored provider for a number mapper and wraps
 * it in a new product mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartProductResourceMapper_Factory implements Factory<CartProductResourceMapper> {
  private final Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider;

  private CartProductResourceMapper_Factory(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    this.mapDisplayableNumberProvider = mapDisplayableNumberProvider;
  }

  @Override
  public CartProductResourceMapper get() {
    // The provider is queried on every call, so whether results share a number mapper depends on
    // the provider given to create().
    return newInstance(mapDisplayableNumberProvider.get());
  }

  public static CartProductResourceMapper_Factory create(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    return new CartProductResourceMapper_Factory(mapDisplayableNumberProvider);
  }

  public static CartProductResourceMapper newInstance(
      DisplayableNumberResourceMapper mapDisplayableNumber) {
    return new CartProductResourceMapper(mapDisplayableNumber);
  }
}
