/*
 * Produces the AddressFormViewModelMapper for the address book screen. get() obtains a
 * ChoiceViewModel from its provider, and the module's provideViewModelMapper builds the mapper
 * around it as the default choice. The static helper accepts the view model directly for callers
 * that already hold one.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressBookModule_ProvideViewModelMapperFactory
    implements Factory<AddressFormViewModelMapper> {
  private final AddressBookModule module;

  /**
   * Queried once per get(), so each mapper is built from whatever ChoiceViewModel the provider
   * returns at that moment.
   */
  private final Provider<ChoiceViewModel> defaultChoiceViewModelProvider;

  private AddressBookModule_ProvideViewModelMapperFactory(AddressBookModule module,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider) {
    this.module = module;
    this.defaultChoiceViewModelProvider = defaultChoiceViewModelProvider;
  }

  @Override
  public AddressFormViewModelMapper get() {
    return provideViewModelMapper(module, defaultChoiceViewModelProvider.get());
  }

  public static AddressBookModule_ProvideViewModelMapperFactory create(AddressBookModule module,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider) {
    return new AddressBookModule_ProvideViewModelMapperFactory(module,
        defaultChoiceViewModelProvider);
  }

  public static AddressFormViewModelMapper provideViewModelMapper(AddressBookModule instance,
      ChoiceViewModel defaultChoiceViewModel) {
    // Null from the module becomes a NullPointerException instead of a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelMapper(defaultChoiceViewModel));
  }
}
