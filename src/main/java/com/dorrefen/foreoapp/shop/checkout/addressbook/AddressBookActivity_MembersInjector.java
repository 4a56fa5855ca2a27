/*
 * Sets the presenter on an AddressBookActivity. injectMembers pulls a presenter from the held
 * provider and passes it to the static injectPresenter, which the component also calls directly.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<AddressBookContract.Presenter> presenterProvider;

  private AddressBookActivity_MembersInjector(
      Provider<AddressBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<AddressBookContract.Presenter> presenterProvider) {
    return new AddressBookActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // Each call asks the provider again, so injecting twice may assign a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressBookActivity instance,
      AddressBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
