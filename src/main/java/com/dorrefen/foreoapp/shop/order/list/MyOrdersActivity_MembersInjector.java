/*
 * Sets the presenter field of an orders activity, either from a Provider through injectMembers or
 * directly through the static injectPresenter, which the component calls.
 */
package com.dorrefen.foreoapp.shop.order.list;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<MyOrdersContract.Presenter> presenterProvider;

  private MyOrdersActivity_MembersInjector(
      Provider<MyOrdersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    // Provider.get runs on each injection, so whether the presenter is fresh or shared depends on
    // the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<MyOrdersContract.Presenter> presenterProvider) {
    return new MyOrdersActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(MyOrdersActivity instance,
      MyOrdersContract.Presenter presenter) {
    // Writes the field directly, so the field must be non-private and visible within this package.
    instance.presenter = presenter;
  }
}
