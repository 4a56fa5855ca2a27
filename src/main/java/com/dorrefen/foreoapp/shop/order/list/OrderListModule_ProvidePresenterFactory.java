/*
 * Creates the order list presenter from a ShopAPI and an OrderResource-to-Order mapper, with
 * OrderListModule choosing the concrete presenter. get() resolves both providers, the shop API
 * first and then the mapper. It passes them to the static providePresenter, which calls the module
 * and rejects null.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.model.OrderResource;
import com.dorrefen.foreoapp.shop.order.model.Order;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvidePresenterFactory implements Factory<OrderListContract.Presenter> {
  private final OrderListModule module;

  private final Provider<ShopAPI> shopAPIProvider;

  /**
   * Kept as a Provider, so each presenter gets whatever instance the binding yields at the moment
   * get() runs.
   */
  private final Provider<Mapper<OrderResource, Order>> orderMapperProvider;

  public OrderListModule_ProvidePresenterFactory(OrderListModule module,
      Provider<ShopAPI> shopAPIProvider, Provider<Mapper<OrderResource, Order>> orderMapperProvider) {
    this.module = module;
    this.shopAPIProvider = shopAPIProvider;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderListContract.Presenter get() {
    return providePresenter(module, shopAPIProvider.get(), orderMapperProvider.get());
  }

  public static OrderListModule_ProvidePresenterFactory create(OrderListModule module,
      Provider<ShopAPI> shopAPIProvider, Provider<Mapper<OrderResource, Order>> orderMapperProvider) {
    return new OrderListModule_ProvidePresenterFactory(module, shopAPIProvider, orderMapperProvider);
  }

  /**
   * Static path used by DaggerOrderListComponent. It passes the shop API and a newly built mapper
   * directly instead of creating this factory.
   */
  public static OrderListContract.Presenter providePresenter(OrderListModule instance,
      ShopAPI shopAPI, Mapper<OrderResource, Order> orderMapper) {
    return Preconditions.checkNotNull(instance.providePresenter(shopAPI, orderMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
