/*
 * Supplies a ShopVUEAPI by handing an OkHttpClient from its provider to
 * ShopModule.provideCollectionAPI. It follows the same steps as the ShopVUEAPI3D2 factory,
 * differing only in the API type and the module method it calls.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideCollectionAPIFactory implements Factory<ShopVUEAPI> {
  private final ShopModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideCollectionAPIFactory(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShopVUEAPI get() {
    // No instance is kept between calls. Each get resolves the client again and asks the module
    // for the API.
    return provideCollectionAPI(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideCollectionAPIFactory create(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideCollectionAPIFactory(module, okHttpClientProvider);
  }

  public static ShopVUEAPI provideCollectionAPI(ShopModule instance, OkHttpClient okHttpClient) {
    // A null from the module is rejected with a NullPointerException, so a missing API fails here
    // at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionAPI(okHttpClient));
  }
}
