/*
 * Creates OrderDetailPresenter instances from four collaborators: the shop API, a mapper from
 * OrderDetailResource to OrderDetail, a SharedPreferencesManager and an ApiErrorMapper. As a
 * Factory it pulls each one from its own provider on every get(). Through newInstance, it takes
 * values that are already resolved, as the order detail component does.
 */
package com.dorrefen.foreoapp.shop.order.detail;

import com.dorrefen.common.model.OrderDetail;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  // The four provider fields are set once in the constructor and never replaced, so one factory
  // always draws from the same sources.
  private final Provider<ShopAPI> shopApiProvider;

  private final Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private OrderDetailPresenter_Factory(Provider<ShopAPI> shopApiProvider,
      Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.shopApiProvider = shopApiProvider;
    this.orderDetailMapperProvider = orderDetailMapperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Providers are read in constructor order, so the shop API is fetched first and the error
    // mapper last. A provider that fails stops creation before any later provider is queried.
    return newInstance(shopApiProvider.get(), orderDetailMapperProvider.get(), sharedPreferencesManagerProvider.get(), apiErrorMapperProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<ShopAPI> shopApiProvider,
      Provider<Mapper<OrderDetailResource, OrderDetail>> orderDetailMapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new OrderDetailPresenter_Factory(shopApiProvider, orderDetailMapperProvider, sharedPreferencesManagerProvider, apiErrorMapperProvider);
  }

  // No null checks happen here; callers such as the order detail component verify the values
  // before passing them, and this method forwards them unchanged to the constructor.
  public static OrderDetailPresenter newInstance(ShopAPI shopApi,
      Mapper<OrderDetailResource, OrderDetail> orderDetailMapper,
      SharedPreferencesManager sharedPreferencesManager, ApiErrorMapper apiErrorMapper) {
    return new OrderDetailPresenter(shopApi, orderDetailMapper, sharedPreferencesManager, apiErrorMapper);
  }
}
