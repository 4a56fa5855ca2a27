/*
 * Supplies the order mapper (OrderDetailResource to OrderDetail) declared by
 * RecommendSaleListModule, either as a Factory object through create() and get(), or through the
 * static provideOrderMapper that the component calls without building a factory.
 */
package com.dorrefen.foreoapp.shop.sale;

import com.dorrefen.common.model.OrderDetail;
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendSaleListModule_ProvideOrderMapperFactory implements Factory<Mapper<OrderDetailResource, OrderDetail>> {
  private final RecommendSaleListModule module;

  private RecommendSaleListModule_ProvideOrderMapperFactory(RecommendSaleListModule module) {
    this.module = module;
  }

  @Override
  public Mapper<OrderDetailResource, OrderDetail> get() {
    return provideOrderMapper(module);
  }

  public static RecommendSaleListModule_ProvideOrderMapperFactory create(
      RecommendSaleListModule module) {
    return new RecommendSaleListModule_ProvideOrderMapperFactory(module);
  }

  public static Mapper<OrderDetailResource, OrderDetail> provideOrderMapper(
      RecommendSaleListModule instance) {
    // A null result from the module method throws here, so consumers never receive a null mapper;
    // each call invokes the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderMapper());
  }
}
