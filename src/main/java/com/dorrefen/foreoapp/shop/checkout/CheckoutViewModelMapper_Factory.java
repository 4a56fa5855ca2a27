/*
 * Builds CheckoutViewModelMapper objects from a CheckoutStringProvider, a TermsViewModelMapper and
 * a CheckoutListItemMapper. get fetches all three from the Providers stored by create and hands
 * them to newInstance, which calls the constructor, so each get returns a new mapper.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutViewModelMapper_Factory implements Factory<CheckoutViewModelMapper> {
  private final Provider<CheckoutStringProvider> stringProvider;

  private final Provider<TermsViewModelMapper> termsMapperProvider;

  private final Provider<CheckoutListItemMapper> checkoutListItemMapperProvider;

  private CheckoutViewModelMapper_Factory(Provider<CheckoutStringProvider> stringProvider,
      Provider<TermsViewModelMapper> termsMapperProvider,
      Provider<CheckoutListItemMapper> checkoutListItemMapperProvider) {
    this.stringProvider = stringProvider;
    this.termsMapperProvider = termsMapperProvider;
    this.checkoutListItemMapperProvider = checkoutListItemMapperProvider;
  }

  @Override
  public CheckoutViewModelMapper get() {
    // The string provider here is fetched separately from the one CheckoutListItemMapper_Factory
    // fetches. With an unscoped Provider such as CheckoutStringProvider_Factory, whose get builds
    // a new object each call, the two mappers hold different CheckoutStringProvider objects.
    return newInstance(stringProvider.get(), termsMapperProvider.get(), checkoutListItemMapperProvider.get());
  }

  public static CheckoutViewModelMapper_Factory create(
      Provider<CheckoutStringProvider> stringProvider,
      Provider<TermsViewModelMapper> termsMapperProvider,
      Provider<CheckoutListItemMapper> checkoutListItemMapperProvider) {
    return new CheckoutViewModelMapper_Factory(stringProvider, termsMapperProvider, checkoutListItemMapperProvider);
  }

  /**
   * Callers holding all three values can construct directly, without any Providers.
   */
  public static CheckoutViewModelMapper newInstance(CheckoutStringProvider stringProvider,
      TermsViewModelMapper termsMapper, CheckoutListItemMapper checkoutListItemMapper) {
    return new CheckoutViewModelMapper(stringProvider, termsMapper, checkoutListItemMapper);
  }
}
