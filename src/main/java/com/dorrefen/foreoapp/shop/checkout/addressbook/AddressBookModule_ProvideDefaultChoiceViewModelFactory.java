/*
 * Builds the default ChoiceViewModel for the address book screen by passing an Application, taken
 * from the provider at get() time, to the module's provideDefaultChoiceViewModel.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import android.app.Application;

import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressBookModule_ProvideDefaultChoiceViewModelFactory
    implements Factory<ChoiceViewModel> {
  private final AddressBookModule module;

  private final Provider<Application> appProvider;

  private AddressBookModule_ProvideDefaultChoiceViewModelFactory(AddressBookModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChoiceViewModel get() {
    // The Application is fetched on every get(), and each call invokes the module again; nothing
    // here caches the result.
    return provideDefaultChoiceViewModel(module, appProvider.get());
  }

  public static AddressBookModule_ProvideDefaultChoiceViewModelFactory create(
      AddressBookModule module, Provider<Application> appProvider) {
    return new AddressBookModule_ProvideDefaultChoiceViewModelFactory(module, appProvider);
  }

  public static ChoiceViewModel provideDefaultChoiceViewModel(AddressBookModule instance,
      Application app) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultChoiceViewModel(app));
  }
}
