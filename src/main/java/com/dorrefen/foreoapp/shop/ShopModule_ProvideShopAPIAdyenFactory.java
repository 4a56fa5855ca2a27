/*
 * Supplies a ShopAPIAdyen by passing an OkHttpClient from its provider to
 * ShopModule.provideShopAPIAdyen. The create method stores the module and the provider, and get
 * resolves the client and calls the module on every request.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAPIAdyen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideShopAPIAdyenFactory implements Factory<ShopAPIAdyen> {
  private final ShopModule module;

  /**
   * This provider has the same OkHttpClient type that ShopModule_ProvideOkHttpClientFactory
   * produces, so that client's interceptors apply to this API as well.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideShopAPIAdyenFactory(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShopAPIAdyen get() {
    // The client is resolved first. If its provider throws, the module method is not called.
    return provideShopAPIAdyen(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideShopAPIAdyenFactory create(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideShopAPIAdyenFactory(module, okHttpClientProvider);
  }

  public static ShopAPIAdyen provideShopAPIAdyen(ShopModule instance, OkHttpClient okHttpClient) {
    // If the module returns null, a NullPointerException is thrown here instead of a null API
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAPIAdyen(okHttpClient));
  }
}
