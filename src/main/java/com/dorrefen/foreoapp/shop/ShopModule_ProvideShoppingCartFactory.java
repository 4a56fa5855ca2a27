/*
 * Builds the ShoppingCart for Dagger from five dependencies: a MapResultToState mapper, the
 * ShopAPI and V3D5 clients, an ApiErrorMapper and the UserRepository. get resolves each provider
 * and passes the results, with the module, to the static provideShoppingCart. That method
 * delegates to the module's method and rejects a null cart.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5;
import com.dorrefen.foreoapp.shop.cart.mappers.MapResultToState;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideShoppingCartFactory implements Factory<ShoppingCart> {
  private final ShopModule module;

  private final Provider<MapResultToState> mapResultToStateProvider;

  private final Provider<ShopAPI> shopAPIProvider;

  private final Provider<ShopAPIV3D5> shopAPIV3D5Provider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private ShopModule_ProvideShoppingCartFactory(
      ShopModule module,
      Provider<MapResultToState> mapResultToStateProvider,
      Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIV3D5> shopAPIV3D5Provider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.mapResultToStateProvider = mapResultToStateProvider;
    this.shopAPIProvider = shopAPIProvider;
    this.shopAPIV3D5Provider = shopAPIV3D5Provider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShoppingCart get() {
    // Providers are resolved in argument order on every call, so each get asks for a fresh set of
    // dependencies and runs the module method again. This factory keeps no cart of its own.
    return provideShoppingCart(
        module,
        mapResultToStateProvider.get(),
        shopAPIProvider.get(),
        shopAPIV3D5Provider.get(),
        apiErrorMapperProvider.get(),
        userRepositoryProvider.get());
  }

  public static ShopModule_ProvideShoppingCartFactory create(
      ShopModule module,
      Provider<MapResultToState> mapResultToStateProvider,
      Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIV3D5> shopAPIV3D5Provider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Argument order matches the private constructor. All five provider types differ, so a swap is
    // a compile error.
    return new ShopModule_ProvideShoppingCartFactory(module, mapResultToStateProvider, shopAPIProvider, shopAPIV3D5Provider, apiErrorMapperProvider, userRepositoryProvider);
  }

  public static ShoppingCart provideShoppingCart(
      ShopModule instance, MapResultToState mapResultToState, ShopAPI shopAPI,
      ShopAPIV3D5 apiv3D5, ApiErrorMapper apiErrorMapper, UserRepository userRepository) {
    // The module receives the dependencies in the order shown. A null cart raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCart(mapResultToState, shopAPI, apiv3D5, apiErrorMapper, userRepository));
  }
}
