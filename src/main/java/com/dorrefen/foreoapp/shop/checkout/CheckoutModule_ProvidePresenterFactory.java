/*
 * Turns a concrete CheckoutPresenter into the CheckoutContract.Presenter interface the activity
 * uses, by passing it through the held CheckoutModule's providePresenter. get fetches a presenter
 * from its Provider on each call, so building the presenter and its dependencies happens there.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutModule_ProvidePresenterFactory implements Factory<CheckoutContract.Presenter> {
  private final CheckoutModule module;

  private final Provider<CheckoutPresenter> presenterProvider;

  private CheckoutModule_ProvidePresenterFactory(CheckoutModule module,
      Provider<CheckoutPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckoutContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static CheckoutModule_ProvidePresenterFactory create(CheckoutModule module,
      Provider<CheckoutPresenter> presenterProvider) {
    return new CheckoutModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CheckoutContract.Presenter providePresenter(CheckoutModule instance,
      CheckoutPresenter presenter) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
