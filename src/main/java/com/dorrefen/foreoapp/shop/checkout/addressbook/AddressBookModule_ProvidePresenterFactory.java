/*
 * Exposes an AddressBookPresenter as the AddressBookContract.Presenter interface by passing it
 * through the module's providePresenter, whose result is what callers receive.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressBookModule_ProvidePresenterFactory
    implements Factory<AddressBookContract.Presenter> {
  private final AddressBookModule module;

  private final Provider<AddressBookPresenter> presenterProvider;

  private AddressBookModule_ProvidePresenterFactory(AddressBookModule module,
      Provider<AddressBookPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddressBookContract.Presenter get() {
    // The concrete presenter is built first by its provider, then handed to the module; each get()
    // repeats both steps.
    return providePresenter(module, presenterProvider.get());
  }

  public static AddressBookModule_ProvidePresenterFactory create(AddressBookModule module,
      Provider<AddressBookPresenter> presenterProvider) {
    return new AddressBookModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AddressBookContract.Presenter providePresenter(AddressBookModule instance,
      AddressBookPresenter presenter) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
