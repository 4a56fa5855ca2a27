/*
 * Supplies a ShopAPI to Dagger. It passes a Retrofit instance, taken from its provider, to the
 * module's provideShopAPI method and refuses a null result. Callers build the factory through
 * create and call get for each instance they need.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ShopModule_ProvideShopAPIFactory implements Factory<ShopAPI> {
  private final ShopModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ShopModule_ProvideShopAPIFactory(ShopModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopAPI get() {
    // Holds no cached value: each call asks the provider again and reruns the module method.
    return provideShopAPI(module, retrofitProvider.get());
  }

  public static ShopModule_ProvideShopAPIFactory create(
      ShopModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopModule_ProvideShopAPIFactory(module, retrofitProvider);
  }

  public static ShopAPI provideShopAPI(ShopModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAPI(retrofit));
  }
}
