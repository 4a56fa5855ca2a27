/*
 * Wires a cart presenter into a CartActivity: create keeps a Provider, and injectMembers asks it
 * for a presenter and writes it straight into the activity's presenter field.
 */
package com.dorrefen.foreoapp.shop.cart.ui;

import com.dorrefen.foreoapp.shop.cart.CartContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartContract.Presenter> presenterProvider;

  private CartActivity_MembersInjector(Provider<CartContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<CartContract.Presenter> presenterProvider) {
    return new CartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Each call asks the Provider again, so whether activities share one presenter depends on that
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CartActivity instance, CartContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
