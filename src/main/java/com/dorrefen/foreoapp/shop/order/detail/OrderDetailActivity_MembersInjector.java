/*
 * Sets the presenter field of an OrderDetailActivity, either through injectMembers with a stored
 * provider or through the static injectPresenter, which the order detail component calls with a
 * presenter it assembled itself.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailContract.Presenter> presenterProvider;

  private OrderDetailActivity_MembersInjector(
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The provider is queried on every injection, so injecting the same activity twice replaces
    // its presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderDetailActivity instance,
      OrderDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
