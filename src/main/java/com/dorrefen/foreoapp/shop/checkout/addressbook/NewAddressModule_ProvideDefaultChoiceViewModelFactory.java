/*
 * Creates the default ChoiceViewModel for the new address screen. get() takes the Application from
 * its provider and passes it to the module's provideDefaultChoiceViewModel, and the static helper
 * lets the component skip the provider.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import android.app.Application;

import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NewAddressModule_ProvideDefaultChoiceViewModelFactory
    implements Factory<ChoiceViewModel> {
  private final NewAddressModule module;

  private final Provider<Application> appProvider;

  private NewAddressModule_ProvideDefaultChoiceViewModelFactory(NewAddressModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChoiceViewModel get() {
    // Nothing is cached; each get() calls the provider and the module again.
    return provideDefaultChoiceViewModel(module, appProvider.get());
  }

  public static NewAddressModule_ProvideDefaultChoiceViewModelFactory create(
      NewAddressModule module, Provider<Application> appProvider) {
    return new NewAddressModule_ProvideDefaultChoiceViewModelFactory(module, appProvider);
  }

  public static ChoiceViewModel provideDefaultChoiceViewModel(NewAddressModule instance,
      Application app) {
    // A null view model from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultChoiceViewModel(app));
  }
}
