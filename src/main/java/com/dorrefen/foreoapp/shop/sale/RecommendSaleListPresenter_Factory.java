/*
 * Constructs RecommendSaleListPresenter from three providers: a Shop, a mapper from
 * OrderDetailResource to OrderDetail, and an ApiErrorMapper. create() stores the providers, get()
 * asks each one for a value on every call, and newInstance passes them to the constructor in that
 * order.
 */
package com.dorrefen.foreoapp.shop.sale;

import com.dorrefen.common.model.OrderDetail;
import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendSaleListPresenter_Factory implements Factory<RecommendSaleListPresenter> {
  private final Provider<Shop> shopProvider;

  private final Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private RecommendSaleListPresenter_Factory(Provider<Shop> shopProvider,
      Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.shopProvider = shopProvider;
    this.orderDetailMapperProvider = orderDetailMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public RecommendSaleListPresenter get() {
    // No null checks happen here: whatever the providers return goes straight to the constructor,
    // and each get() yields a new presenter instance.
    return newInstance(shopProvider.get(), orderDetailMapperProvider.get(), apiErrorMapperProvider.get());
  }

  public static RecommendSaleListPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new RecommendSaleListPresenter_Factory(shopProvider, orderDetailMapperProvider, apiErrorMapperProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without creating a
  // factory or providers.
  public static RecommendSaleListPresenter newInstance(Shop shop,
      Mapper<OrderDetailResource, OrderDetail> orderDetailMapper, ApiErrorMapper apiErrorMapper) {
    return new RecommendSaleListPresenter(shop, orderDetailMapper, apiErrorMapper);
  }
}
