/*
 * Supplies the OrderResource-to-Order mapper by asking MyOrdersModule for it, either through get()
 * or through the static provideOrderMapper that the component calls directly.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.common.model.Order;
import com.dorrefen.foreoapp.shop.api.model.OrderResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersModule_ProvideOrderMapperFactory implements Factory<Mapper<OrderResource, Order>> {
  private final MyOrdersModule module;

  private MyOrdersModule_ProvideOrderMapperFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public Mapper<OrderResource, Order> get() {
    return provideOrderMapper(module);
  }

  public static MyOrdersModule_ProvideOrderMapperFactory create(MyOrdersModule module) {
    return new MyOrdersModule_ProvideOrderMapperFactory(module);
  }

  public static Mapper<OrderResource, Order> provideOrderMapper(MyOrdersModule module) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // presenter; each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideOrderMapper());
  }
}
