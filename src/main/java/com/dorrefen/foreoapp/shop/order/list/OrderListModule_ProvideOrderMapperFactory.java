/*
 * Supplies the Mapper that turns OrderResource values into Order values, taken from
 * OrderListModule with null rejected. It needs no input besides the module, so the component calls
 * provideOrderMapper statically each time it builds a presenter.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.foreoapp.shop.api.model.OrderResource;
import com.dorrefen.foreoapp.shop.order.model.Order;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderMapperFactory implements Factory<Mapper<OrderResource, Order>> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderMapperFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public Mapper<OrderResource, Order> get() {
    return provideOrderMapper(module);
  }

  public static OrderListModule_ProvideOrderMapperFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderMapperFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static Mapper<OrderResource, Order> provideOrderMapper(OrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
