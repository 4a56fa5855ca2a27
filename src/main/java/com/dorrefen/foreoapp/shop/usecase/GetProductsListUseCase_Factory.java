/*
 * Dagger factory that creates GetProductsListUseCase from a ShopVUEAPI provider, resolving the API
 * on each get() call.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductsListUseCase_Factory implements Factory<GetProductsListUseCase> {
  private final Provider<ShopVUEAPI> vueAPIProvider;

  private GetProductsListUseCase_Factory(Provider<ShopVUEAPI> vueAPIProvider) {
    this.vueAPIProvider = vueAPIProvider;
  }

  @Override
  public GetProductsListUseCase get() {
    return newInstance(vueAPIProvider.get());
  }

  public static GetProductsListUseCase_Factory create(Provider<ShopVUEAPI> vueAPIProvider) {
    return new GetProductsListUseCase_Factory(vueAPIProvider);
  }

  /**
   * Several factories here accept a GetProductsListUseCase, so this is the constructor path for
   * that shared dependency.
   */
  public static GetProductsListUseCase newInstance(ShopVUEAPI shopVUEAPI) {
    return new GetProductsListUseCase(shopVUEAPI);
  }
}
