/*
 * Dagger factory that builds SetupFormValues from an AddressesRepository supplied through a
 * provider.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class SetupFormValues_Factory implements Factory<SetupFormValues> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private SetupFormValues_Factory(Provider<AddressesRepository> addressesRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public SetupFormValues get() {
    return newInstance(addressesRepositoryProvider.get());
  }

  public static SetupFormValues_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider) {
    return new SetupFormValues_Factory(addressesRepositoryProvider);
  }

  /**
   * Static path that needs no factory instance; get forwards here.
   */
  public static SetupFormValues newInstance(AddressesRepository addressesRepository) {
    return new SetupFormValues(addressesRepository);
  }
}
