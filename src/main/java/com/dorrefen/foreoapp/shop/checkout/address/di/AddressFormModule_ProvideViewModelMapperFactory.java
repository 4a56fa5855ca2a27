/*
 * Produces the AddressFormViewModelMapper, which takes a default ChoiceViewModel as its only
 * input. On each call, get() resolves that view model from its provider and lets the module build
 * the mapper from it. A null mapper is rejected with NullPointerException.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di;

import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper;
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.ChoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFormModule_ProvideViewModelMapperFactory implements Factory<AddressFormViewModelMapper> {
  private final AddressFormModule module;

  /**
   * The component decides which binding backs this provider. get() calls it once for each mapper
   * produced.
   */
  private final Provider<ChoiceViewModel> defaultChoiceViewModelProvider;

  public AddressFormModule_ProvideViewModelMapperFactory(AddressFormModule module,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider) {
    this.module = module;
    this.defaultChoiceViewModelProvider = defaultChoiceViewModelProvider;
  }

  @Override
  public AddressFormViewModelMapper get() {
    return provideViewModelMapper(module, defaultChoiceViewModelProvider.get());
  }

  public static AddressFormModule_ProvideViewModelMapperFactory create(AddressFormModule module,
      Provider<ChoiceViewModel> defaultChoiceViewModelProvider) {
    return new AddressFormModule_ProvideViewModelMapperFactory(module, defaultChoiceViewModelProvider);
  }

  /**
   * Static entry point for a caller that already holds the view model, skipping the provider
   * lookup.
   */
  public static AddressFormViewModelMapper provideViewModelMapper(AddressFormModule instance,
      ChoiceViewModel defaultChoiceViewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelMapper(defaultChoiceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
