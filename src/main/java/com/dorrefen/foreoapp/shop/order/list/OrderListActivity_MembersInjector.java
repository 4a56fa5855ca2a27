/*
 * Sets the presenter field of an OrderListActivity. injectMembers takes a presenter from the
 * provider on each call. The static injectPresenter writes a given presenter directly, which is
 * the path DaggerOrderListComponent uses.
 */
package com.dorrefen.foreoapp.shop.order.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListContract.Presenter> presenterProvider;

  public OrderListActivity_MembersInjector(
      Provider<OrderListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListContract.Presenter> presenterProvider) {
    return new OrderListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderListActivity instance,
      OrderListContract.Presenter presenter) {
    // Writes the field directly, so it must be visible within this package. Any presenter already
    // set is replaced.
    instance.presenter = presenter;
  }
}
