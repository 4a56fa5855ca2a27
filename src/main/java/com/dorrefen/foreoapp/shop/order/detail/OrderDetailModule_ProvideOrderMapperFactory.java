/*
 * Supplies the mapper from OrderDetailResource to OrderDetail by calling the module's
 * provideOrderMapper. It is available through get() or through the static method the order detail
 * component calls directly.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import com.dorrefen.common.model.OrderDetail;
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailModule_ProvideOrderMapperFactory implements Factory<Mapper<OrderDetailResource, OrderDetail>> {
  private final OrderDetailModule module;

  private OrderDetailModule_ProvideOrderMapperFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public Mapper<OrderDetailResource, OrderDetail> get() {
    // The mapper takes no inputs besides the module, so get() simply delegates to the static
    // method on each call.
    return provideOrderMapper(module);
  }

  public static OrderDetailModule_ProvideOrderMapperFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderMapperFactory(module);
  }

  public static Mapper<OrderDetailResource, OrderDetail> provideOrderMapper(
      OrderDetailModule instance) {
    // A null mapper from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderMapper());
  }
}
