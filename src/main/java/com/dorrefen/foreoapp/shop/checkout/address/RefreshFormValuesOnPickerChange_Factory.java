/*
 * Dagger factory that assembles a RefreshFormValuesOnPickerChange from an addresses repository, a
 * default choice view model and a SetupFormValues, each resolved lazily through its own provider.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class RefreshFormValuesOnPickerChange_Factory implements Factory<RefreshFormValuesOnPickerChange> {
  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<ChoiceViewModel> defaultChoiceViewModelProvider;

  private final Provider<SetupFormValues> setupFormValuesProvider;

  /**
   * Only create calls this; the providers are stored as given and are not consulted until get.
   */
  private RefreshFormValuesOnPickerChange_Factory(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider,
      Provider<SetupFormValues> setupFormValuesProvider) {
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.defaultChoiceViewModelProvider = defaultChoiceViewModelProvider;
    this.setupFormValuesProvider = setupFormValuesProvider;
  }

  @Override
  public RefreshFormValuesOnPickerChange get() {
    return newInstance(addressesRepositoryProvider.get(), defaultChoiceViewModelProvider.get(), setupFormValuesProvider.get());
  }

  public static RefreshFormValuesOnPickerChange_Factory create(
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider,
      Provider<SetupFormValues> setupFormValuesProvider) {
    return new RefreshFormValuesOnPickerChange_Factory(addressesRepositoryProvider, defaultChoiceViewModelProvider, setupFormValuesProvider);
  }

  /**
   * Used by get and by callers that already hold all three dependencies; the argument order must
   * match the constructor.
   */
  public static RefreshFormValuesOnPickerChange newInstance(
      AddressesRepository addressesRepository, ChoiceViewModel defaultChoiceViewModel,
      SetupFormValues setupFormValues) {
    return new RefreshFormValuesOnPickerChange(addressesRepository, defaultChoiceViewModel, setupFormValues);
  }
}
