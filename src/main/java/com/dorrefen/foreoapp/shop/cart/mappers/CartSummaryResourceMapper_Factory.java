/*
 * Builds CartSummaryResourceMapper around a DisplayableNumberResourceMapper. Each create() call
 * makes a separate factory, and each get() pulls a number mapper from the provider and constructs
 * a fresh summary mapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartSummaryResourceMapper_Factory implements Factory<CartSummaryResourceMapper> {
  private final Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider;

  private CartSummaryResourceMapper_Factory(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    this.mapDisplayableNumberProvider = mapDisplayableNumberProvider;
  }

  @Override
  public CartSummaryResourceMapper get() {
    // No caching: two get() calls give two summary mappers, which share a number mapper only if
    // the provider returns the same one.
    return newInstance(mapDisplayableNumberProvider.get());
  }

  public static CartSummaryResourceMapper_Factory create(
      Provider<DisplayableNumberResourceMapper> mapDisplayableNumberProvider) {
    return new CartSummaryResourceMapper_Factory(mapDisplayableNumberProvider);
  }

  public static CartSummaryResourceMapper newInstance(
      DisplayableNumberResourceMapper mapDisplayableNumber) {
    return new CartSummaryResourceMapper(mapDisplayableNumber);
  }
}
