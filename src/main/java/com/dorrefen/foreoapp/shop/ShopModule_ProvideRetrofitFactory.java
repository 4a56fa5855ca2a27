/*
 * A Dagger Factory for the shop's Retrofit. It holds the module and an OkHttpClient provider, and
 * each get() asks the provider for a client and hands it to the module's provideRetrofit. create
 * builds the factory, and the static provideRetrofit calls the module method directly.
 */
package com.dorrefen.foreoapp.shop;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ShopModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ShopModule_ProvideRetrofitFactory(ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static ShopModule_ProvideRetrofitFactory create(ShopModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(ShopModule instance, OkHttpClient okHttpClient) {
    // Throws when the module returns null, since provided values may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
