/*
 * Builds NewAddressPresenter objects for dependency injection. The factory holds one provider per
 * constructor argument, seven in all. Each get() pulls a value from every provider and passes
 * them, in the same order, to newInstance, which calls the presenter constructor. The constructor
 * is private, so create() is the only way to obtain a factory. The providers are stored but not
 * invoked until get() runs, so no dependency is resolved when the factory is made.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPhoneNumberChange;
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPickerChange;
import com.dorrefen.foreoapp.shop.checkout.address.SetupFormValues;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewAddressPresenter_Factory implements Factory<NewAddressPresenter> {
  /**
   * Supplies the NewAddressActivity that is passed as the first constructor argument.
   */
  private final Provider<NewAddressActivity> activityProvider;

  /**
   * Supplies the ShippingAddress passed as the second argument. The binding that feeds this
   * provider decides what value it holds.
   */
  private final Provider<ShippingAddress> addressItemProvider;

  private final Provider<SetupFormValues> setupFormValuesProvider;

  private final Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider;

  private final Provider<RefreshFormValuesOnPhoneNumberChange>
      refreshFormValuesOnPhoneNumberChangeProvider;

  private final Provider<AddressFormViewModelMapper> viewModelMapperProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a failing binding shows up on the first
   * get() and not here.
   */
  private NewAddressPresenter_Factory(
      Provider<NewAddressActivity> activityProvider,
      Provider<ShippingAddress> addressItemProvider,
      Provider<SetupFormValues> setupFormValuesProvider,
      Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider,
      Provider<RefreshFormValuesOnPhoneNumberChange> refreshFormValuesOnPhoneNumberChangeProvider,
      Provider<AddressFormViewModelMapper> viewModelMapperProvider,
      Provider<AddressesRepository> addressesRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.addressItemProvider = addressItemProvider;
    this.setupFormValuesProvider = setupFormValuesProvider;
    this.refreshFormValuesOnPickerChangeProvider = refreshFormValuesOnPickerChangeProvider;
    this.refreshFormValuesOnPhoneNumberChangeProvider = refreshFormValuesOnPhoneNumberChangeProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
  }

  /**
   * Every call takes a fresh value from each provider, left to right, and builds a new presenter.
   * The factory caches nothing, so two get() calls give two distinct NewAddressPresenter objects
   * even when the providers return shared dependencies.
   */
  @Override
  public NewAddressPresenter get() {
    return newInstance(
        activityProvider.get(),
        addressItemProvider.get(),
        setupFormValuesProvider.get(),
        refreshFormValuesOnPickerChangeProvider.get(),
        refreshFormValuesOnPhoneNumberChangeProvider.get(),
        viewModelMapperProvider.get(),
        addressesRepositoryProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor. The arguments are forwarded by
   * position, so their order must stay the same as the constructor's.
   */
  public static NewAddressPresenter_Factory create(
      Provider<NewAddressActivity> activityProvider,
      Provider<ShippingAddress> addressItemProvider,
      Provider<SetupFormValues> setupFormValuesProvider,
      Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider,
      Provider<RefreshFormValuesOnPhoneNumberChange> refreshFormValuesOnPhoneNumberChangeProvider,
      Provider<AddressFormViewModelMapper> viewModelMapperProvider,
      Provider<AddressesRepository> addressesRepositoryProvider) {
    return new NewAddressPresenter_Factory(
        activityProvider,
        addressItemProvider,
        setupFormValuesProvider,
        refreshFormValuesOnPickerChangeProvider,
        refreshFormValuesOnPhoneNumberChangeProvider,
        viewModelMapperProvider,
        addressesRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through the providers.
   * get() also goes through this method, so both paths construct the presenter the same way.
   */
  public static NewAddressPresenter newInstance(
      NewAddressActivity activity,
      ShippingAddress addressItem,
      SetupFormValues setupFormValues,
      RefreshFormValuesOnPickerChange refreshFormValuesOnPickerChange,
      RefreshFormValuesOnPhoneNumberChange refreshFormValuesOnPhoneNumberChange,
      AddressFormViewModelMapper viewModelMapper,
      AddressesRepository addressesRepository) {
    return new NewAddressPresenter(
        activity,
        addressItem,
        setupFormValues,
        refreshFormValuesOnPickerChange,
        refreshFormValuesOnPhoneNumberChange,
        viewModelMapper,
        addressesRepository);
  }
}
