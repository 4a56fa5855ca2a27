/*
 * Builds CheckoutListItemMapper objects, each taking a CheckoutStringProvider fetched from the
 * held Provider on every get call. newInstance is the bare constructor call, usable by callers
 * that already hold a string provider.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutListItemMapper_Factory implements Factory<CheckoutListItemMapper> {
  private final Provider<CheckoutStringProvider> stringProvider;

  private CheckoutListItemMapper_Factory(Provider<CheckoutStringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CheckoutListItemMapper get() {
    return newInstance(stringProvider.get());
  }

  public static CheckoutListItemMapper_Factory create(
      Provider<CheckoutStringProvider> stringProvider) {
    return new CheckoutListItemMapper_Factory(stringProvider);
  }

  public static CheckoutListItemMapper newInstance(CheckoutStringProvider stringProvider) {
    return new CheckoutListItemMapper(stringProvider);
  }
}
