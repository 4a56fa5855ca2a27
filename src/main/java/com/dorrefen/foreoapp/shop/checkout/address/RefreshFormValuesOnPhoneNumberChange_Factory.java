/*
 * Dagger factory that creates a RefreshFormValuesOnPhoneNumberChange around an AddressesRepository
 * obtained from a provider.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class RefreshFormValuesOnPhoneNumberChange_Factory implements Factory<RefreshFormValuesOnPhoneNumberChange> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private RefreshFormValuesOnPhoneNumberChange_Factory(
      Provider<AddressesRepository> addressesRepositoryProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  @Override
  public RefreshFormValuesOnPhoneNumberChange get() {
    return newInstance(addressesRepositoryProvider.get());
  }

  public static RefreshFormValuesOnPhoneNumberChange_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider) {
    return new RefreshFormValuesOnPhoneNumberChange_Factory(addressesRepositoryProvider);
  }

  /**
   * Bypasses the provider when the repository is already at hand.
   */
  public static RefreshFormValuesOnPhoneNumberChange newInstance(
      AddressesRepository addressesRepository) {
    return new RefreshFormValuesOnPhoneNumberChange(addressesRepository);
  }
}
