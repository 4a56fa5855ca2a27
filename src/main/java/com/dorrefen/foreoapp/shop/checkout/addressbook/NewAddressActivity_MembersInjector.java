/*
 * Sets the presenter field on a NewAddressActivity. injectMembers gets a presenter from the stored
 * provider and passes it to the static injectPresenter, which the component also calls directly.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewAddressActivity_MembersInjector
    implements MembersInjector<NewAddressActivity> {
  private final Provider<NewAddressContract.Presenter> presenterProvider;

  private NewAddressActivity_MembersInjector(
      Provider<NewAddressContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddressActivity> create(
      Provider<NewAddressContract.Presenter> presenterProvider) {
    return new NewAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddressActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAddressActivity instance,
      NewAddressContract.Presenter presenter) {
    // Plain field assignment with no null check, so any earlier presenter is overwritten.
    instance.presenter = presenter;
  }
}
