/*
 * Dagger factory that builds an AddressErrorMapper around an ApiErrorMapper taken from a provider.
 */
package com.dorrefen.foreoapp.shop.checkout.address.mapping;

import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class AddressErrorMapper_Factory implements Factory<AddressErrorMapper> {
  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private AddressErrorMapper_Factory(Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public AddressErrorMapper get() {
    return newInstance(apiErrorMapperProvider.get());
  }

  public static AddressErrorMapper_Factory create(
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new AddressErrorMapper_Factory(apiErrorMapperProvider);
  }

  /**
   * Constructs directly from an existing ApiErrorMapper; get delegates here.
   */
  public static AddressErrorMapper newInstance(ApiErrorMapper apiErrorMapper) {
    return new AddressErrorMapper(apiErrorMapper);
  }
}
