/*
 * Creates MyOrdersPresenter instances from four providers: the shop API, the order mapper, the
 * shared preferences manager and the API error mapper. get() pulls one value from each provider in
 * that order and passes them to newInstance, which calls the constructor directly. The component
 * in this package calls the presenter constructor itself and does not go through this class.
 */
package com.dorrefen.foreoapp.shop.order.list;

import com.dorrefen.common.model.Order;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.api.model.OrderResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyOrdersPresenter_Factory implements Factory<MyOrdersPresenter> {
  private final Provider<ShopAPIV3D4> shopAPIV3D4Provider;

  private final Provider<Mapper<OrderResource, Order>> orderMapperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private MyOrdersPresenter_Factory(Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<Mapper<OrderResource, Order>> orderMapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.shopAPIV3D4Provider = shopAPIV3D4Provider;
    this.orderMapperProvider = orderMapperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    // No value is cached, so every get yields a new presenter; the providers' own scoping decides
    // whether dependencies are shared between presenters.
    return newInstance(shopAPIV3D4Provider.get(), orderMapperProvider.get(), sharedPreferencesManagerProvider.get(), apiErrorMapperProvider.get());
  }

  public static MyOrdersPresenter_Factory create(Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<Mapper<OrderResource, Order>> orderMapperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new MyOrdersPresenter_Factory(shopAPIV3D4Provider, orderMapperProvider, sharedPreferencesManagerProvider, apiErrorMapperProvider);
  }

  /**
   * Unlike the module factories, this path runs no null checks on its arguments before passing
   * them to the constructor.
   */
  public static MyOrdersPresenter newInstance(ShopAPIV3D4 shopAPIV3D4,
      Mapper<OrderResource, Order> orderMapper, SharedPreferencesManager sharedPreferencesManager,
      ApiErrorMapper apiErrorMapper) {
    return new MyOrdersPresenter(shopAPIV3D4, orderMapper, sharedPreferencesManager, apiErrorMapper);
  }
}
