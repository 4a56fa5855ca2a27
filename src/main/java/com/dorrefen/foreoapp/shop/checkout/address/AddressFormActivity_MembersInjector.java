/*
 * Injects the presenter field of an AddressFormActivity: injectMembers takes one presenter from
 * the provider and passes it to the static injectPresenter, which assigns it directly.
 */
package com.dorrefen.foreoapp.shop.checkout.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFormActivity_MembersInjector implements MembersInjector<AddressFormActivity> {
  private final Provider<AddressFormContract.Presenter> presenterProvider;

  public AddressFormActivity_MembersInjector(
      Provider<AddressFormContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressFormActivity> create(
      Provider<AddressFormContract.Presenter> presenterProvider) {
    return new AddressFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressFormActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also called straight from DaggerAddressFormComponent, which builds the presenter itself
   * instead of going through a provider.
   */
  public static void injectPresenter(AddressFormActivity instance,
      AddressFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
