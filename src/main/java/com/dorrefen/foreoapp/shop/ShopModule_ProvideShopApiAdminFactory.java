/*
 * Supplies a ShopAPIAdmin to Dagger by passing an OkHttpClient from its provider to the module's
 * provideShopApiAdmin method. create builds the factory and get yields each instance.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAPIAdmin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideShopApiAdminFactory implements Factory<ShopAPIAdmin> {
  private final ShopModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideShopApiAdminFactory(
      ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShopAPIAdmin get() {
    // The client is fetched on every call and nothing is cached here, so repeated get calls run
    // the module method again.
    return provideShopApiAdmin(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideShopApiAdminFactory create(
      ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideShopApiAdminFactory(module, okHttpClientProvider);
  }

  public static ShopAPIAdmin provideShopApiAdmin(ShopModule instance, OkHttpClient okHttpClient) {
    // The module method is spelled provideShopApiAdmin even though it returns ShopAPIAdmin. A null
    // from it raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShopApiAdmin(okHttpClient));
  }
}
