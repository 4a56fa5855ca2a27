/*
 * Creates AddressFormPresenter instances from eight dependencies: the address type, the shopping
 * cart, the addresses repository, the form setup step, three steps that refresh form values after
 * a picker, area code or phone number change, and the view model mapper. The constructor stores
 * one provider per dependency, and get() resolves all eight and passes them, in constructor order,
 * to newInstance. create builds the factory from the same providers. newInstance can be called on
 * its own when the values already exist.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;
import com.dorrefen.foreoapp.shop.checkout.model.AddressType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFormPresenter_Factory implements Factory<AddressFormPresenter> {
  private final Provider<AddressType> typeProvider;

  private final Provider<ShoppingCart> cartProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<SetupFormValues> setupFormValuesProvider;

  /**
   * The three refresh providers have distinct types, so swapping two of them in a call fails to
   * compile rather than mixing up picker, area code and phone handling.
   */
  private final Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider;

  private final Provider<RefreshFormValuesOnAreaCodeChange> refreshFormValuesOnAreaCodeChangeProvider;

  private final Provider<RefreshFormValuesOnPhoneNumberChange> refreshFormValuesOnPhoneNumberChangeProvider;

  private final Provider<AddressFormViewModelMapper> viewModelMapperProvider;

  public AddressFormPresenter_Factory(Provider<AddressType> typeProvider,
      Provider<ShoppingCart> cartProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<SetupFormValues> setupFormValuesProvider,
      Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider,
      Provider<RefreshFormValuesOnAreaCodeChange> refreshFormValuesOnAreaCodeChangeProvider,
      Provider<RefreshFormValuesOnPhoneNumberChange> refreshFormValuesOnPhoneNumberChangeProvider,
      Provider<AddressFormViewModelMapper> viewModelMapperProvider) {
    this.typeProvider = typeProvider;
    this.cartProvider = cartProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.setupFormValuesProvider = setupFormValuesProvider;
    this.refreshFormValuesOnPickerChangeProvider = refreshFormValuesOnPickerChangeProvider;
    this.refreshFormValuesOnAreaCodeChangeProvider = refreshFormValuesOnAreaCodeChangeProvider;
    this.refreshFormValuesOnPhoneNumberChangeProvider = refreshFormValuesOnPhoneNumberChangeProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
  }

  @Override
  public AddressFormPresenter get() {
    // Providers are queried left to right, matching the parameter order of newInstance; a provider
    // that throws stops creation before the presenter constructor runs.
    return newInstance(typeProvider.get(), cartProvider.get(), addressesRepositoryProvider.get(), setupFormValuesProvider.get(), refreshFormValuesOnPickerChangeProvider.get(), refreshFormValuesOnAreaCodeChangeProvider.get(), refreshFormValuesOnPhoneNumberChangeProvider.get(), viewModelMapperProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get() is called.
   */
  public static AddressFormPresenter_Factory create(Provider<AddressType> typeProvider,
      Provider<ShoppingCart> cartProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<SetupFormValues> setupFormValuesProvider,
      Provider<RefreshFormValuesOnPickerChange> refreshFormValuesOnPickerChangeProvider,
      Provider<RefreshFormValuesOnAreaCodeChange> refreshFormValuesOnAreaCodeChangeProvider,
      Provider<RefreshFormValuesOnPhoneNumberChange> refreshFormValuesOnPhoneNumberChangeProvider,
      Provider<AddressFormViewModelMapper> viewModelMapperProvider) {
    return new AddressFormPresenter_Factory(typeProvider, cartProvider, addressesRepositoryProvider, setupFormValuesProvider, refreshFormValuesOnPickerChangeProvider, refreshFormValuesOnAreaCodeChangeProvider, refreshFormValuesOnPhoneNumberChangeProvider, viewModelMapperProvider);
  }

  /**
   * The argument order must match the AddressFormPresenter constructor exactly;
   * DaggerAddressFormComponent calls that constructor directly in the same order.
   */
  public static AddressFormPresenter newInstance(AddressType type, ShoppingCart cart,
      AddressesRepository addressesRepository, SetupFormValues setupFormValues,
      RefreshFormValuesOnPickerChange refreshFormValuesOnPickerChange,
      RefreshFormValuesOnAreaCodeChange refreshFormValuesOnAreaCodeChange,
      RefreshFormValuesOnPhoneNumberChange refreshFormValuesOnPhoneNumberChange,
      AddressFormViewModelMapper viewModelMapper) {
    return new AddressFormPresenter(type, cart, addressesRepository, setupFormValues, refreshFormValuesOnPickerChange, refreshFormValuesOnAreaCodeChange, refreshFormValuesOnPhoneNumberChange, viewModelMapper);
  }
}
