/*
 * Turns a NewAddressPresenter into the NewAddressContract.Presenter that the activity receives by
 * passing it through the module's providePresenter.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NewAddressModule_ProvidePresenterFactory
    implements Factory<NewAddressContract.Presenter> {
  private final NewAddressModule module;

  private final Provider<NewAddressPresenter> presenterProvider;

  private NewAddressModule_ProvidePresenterFactory(NewAddressModule module,
      Provider<NewAddressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewAddressContract.Presenter get() {
    // The provider builds the concrete presenter first, and get() hands back the module's return
    // value, not the concrete presenter itself.
    return providePresenter(module, presenterProvider.get());
  }

  public static NewAddressModule_ProvidePresenterFactory create(NewAddressModule module,
      Provider<NewAddressPresenter> presenterProvider) {
    return new NewAddressModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NewAddressContract.Presenter providePresenter(NewAddressModule instance,
      NewAddressPresenter presenter) {
    // Throws a NullPointerException if the module returns null, so the activity never gets a null
    // presenter from here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
