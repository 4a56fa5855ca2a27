/*
 * Supplies a ShopVUEAPI3D2 by passing an OkHttpClient from its provider to
 * ShopModule.provideCollectionAPI3D2. The create method stores the module and the provider, and
 * get performs the lookup on every call.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideCollectionAPI3D2Factory implements Factory<ShopVUEAPI3D2> {
  private final ShopModule module;

  /**
   * This provider has the same type that ShopModule_ProvideOkHttpClientFactory produces, so the
   * interceptors configured there carry over to this API.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideCollectionAPI3D2Factory(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShopVUEAPI3D2 get() {
    // The client is resolved before the module method runs. If the client provider fails, the
    // module method is not called.
    return provideCollectionAPI3D2(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideCollectionAPI3D2Factory create(ShopModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideCollectionAPI3D2Factory(module, okHttpClientProvider);
  }

  public static ShopVUEAPI3D2 provideCollectionAPI3D2(ShopModule instance,
      OkHttpClient okHttpClient) {
    // If the module returns null, a NullPointerException is thrown here instead of a null API
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionAPI3D2(okHttpClient));
  }
}
