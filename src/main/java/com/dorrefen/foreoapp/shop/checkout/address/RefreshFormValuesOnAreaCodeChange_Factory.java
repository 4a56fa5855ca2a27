/*
 * Creates RefreshFormValuesOnAreaCodeChange instances from an AddressesRepository and a
 * CreatePhoneNumberStringValue, following the same Factory pattern as the other factories here.
 * The constructor keeps the two providers, and get() resolves both on each call and passes them to
 * newInstance, which runs the constructor.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshFormValuesOnAreaCodeChange_Factory implements Factory<RefreshFormValuesOnAreaCodeChange> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<CreatePhoneNumberStringValue> createPhoneNumberStringValueProvider;

  public RefreshFormValuesOnAreaCodeChange_Factory(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CreatePhoneNumberStringValue> createPhoneNumberStringValueProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.createPhoneNumberStringValueProvider = createPhoneNumberStringValueProvider;
  }

  @Override
  public RefreshFormValuesOnAreaCodeChange get() {
    // The repository is fetched before the phone number helper; both calls repeat on every get(),
    // so instance sharing is left to the providers.
    return newInstance(addressesRepositoryProvider.get(), createPhoneNumberStringValueProvider.get());
  }

  public static RefreshFormValuesOnAreaCodeChange_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CreatePhoneNumberStringValue> createPhoneNumberStringValueProvider) {
    return new RefreshFormValuesOnAreaCodeChange_Factory(addressesRepositoryProvider, createPhoneNumberStringValueProvider);
  }

  public static RefreshFormValuesOnAreaCodeChange newInstance(AddressesRepository addressesRepository,
      CreatePhoneNumberStringValue createPhoneNumberStringValue) {
    return new RefreshFormValuesOnAreaCodeChange(addressesRepository, createPhoneNumberStringValue);
  }
}
