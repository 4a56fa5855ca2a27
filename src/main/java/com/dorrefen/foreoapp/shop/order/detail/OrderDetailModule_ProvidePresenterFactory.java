/*
 * Supplies the order detail contract presenter by passing a concrete OrderDetailPresenter through
 * the module's providePresenter. Callers use it either as a Factory with a provider of the
 * concrete presenter, or through the static providePresenter, which the order detail component
 * calls with a presenter it built.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvidePresenterFactory implements Factory<OrderDetailContract.Presenter> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.module = module;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  @Override
  public OrderDetailContract.Presenter get() {
    // A new concrete presenter is requested from its provider on each get() before being handed to
    // the module.
    return providePresenter(module, orderDetailPresenterProvider.get());
  }

  public static OrderDetailModule_ProvidePresenterFactory create(OrderDetailModule module,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new OrderDetailModule_ProvidePresenterFactory(module, orderDetailPresenterProvider);
  }

  public static OrderDetailContract.Presenter providePresenter(OrderDetailModule instance,
      OrderDetailPresenter orderDetailPresenter) {
    // If the module returns null for the contract presenter, an exception is thrown instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(orderDetailPresenter));
  }
}
