/*
 * Supplies a ShopAPIV3D4 to Dagger by passing an OkHttpClient from its provider to the module's
 * provideShopAPIV3D4 method. create builds the factory and get yields each instance.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideShopAPIV3D4Factory implements Factory<ShopAPIV3D4> {
  private final ShopModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideShopAPIV3D4Factory(
      ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShopAPIV3D4 get() {
    // The client is fetched on every call and nothing is cached here, so repeated get calls run
    // the module method again.
    return provideShopAPIV3D4(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideShopAPIV3D4Factory create(
      ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideShopAPIV3D4Factory(module, okHttpClientProvider);
  }

  public static ShopAPIV3D4 provideShopAPIV3D4(ShopModule instance, OkHttpClient okHttpClient) {
    // A null return from the module fails here with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAPIV3D4(okHttpClient));
  }
}
