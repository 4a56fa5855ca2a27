/*
 * Dagger factory that wraps a ShopVUEAPI provider and creates a GetProductInfoFromDrupalCase from
 * it on each get() call.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductInfoFromDrupalCase_Factory implements Factory<GetProductInfoFromDrupalCase> {
  private final Provider<ShopVUEAPI> vueAPIProvider;

  private GetProductInfoFromDrupalCase_Factory(Provider<ShopVUEAPI> vueAPIProvider) {
    this.vueAPIProvider = vueAPIProvider;
  }

  @Override
  public GetProductInfoFromDrupalCase get() {
    return newInstance(vueAPIProvider.get());
  }

  public static GetProductInfoFromDrupalCase_Factory create(
      Provider<ShopVUEAPI> vueAPIProvider) {
    return new GetProductInfoFromDrupalCase_Factory(vueAPIProvider);
  }

  /**
   * Direct construction path, used by get() and usable when a ShopVUEAPI is already at hand.
   */
  public static GetProductInfoFromDrupalCase newInstance(ShopVUEAPI shopVUEAPI) {
    return new GetProductInfoFromDrupalCase(shopVUEAPI);
  }
}
