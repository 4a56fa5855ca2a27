/*
 * Builds the default ChoiceViewModel for the address form from the Application. Each get() pulls
 * the Application from appProvider and passes it, with the module, to the static
 * provideDefaultChoiceViewModel. That method calls the module and refuses a null result.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di;

import android.app.Application;

import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFormModule_ProvideDefaultChoiceViewModelFactory implements Factory<ChoiceViewModel> {
  private final AddressFormModule module;

  /**
   * Read only inside get(), not at construction, so the Application is looked up each time a view
   * model is requested.
   */
  private final Provider<Application> appProvider;

  public AddressFormModule_ProvideDefaultChoiceViewModelFactory(AddressFormModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChoiceViewModel get() {
    return provideDefaultChoiceViewModel(module, appProvider.get());
  }

  public static AddressFormModule_ProvideDefaultChoiceViewModelFactory create(
      AddressFormModule module, Provider<Application> appProvider) {
    return new AddressFormModule_ProvideDefaultChoiceViewModelFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module's method returns null.
   */
  public static ChoiceViewModel provideDefaultChoiceViewModel(AddressFormModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideDefaultChoiceViewModel(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
