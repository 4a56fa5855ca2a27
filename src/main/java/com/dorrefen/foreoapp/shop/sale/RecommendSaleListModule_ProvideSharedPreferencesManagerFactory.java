/*
 * Exposes the SharedPreferencesManager from RecommendSaleListModule as a Dagger Factory; get() and
 * the static provideSharedPreferencesManager both call the module method.
 */
package com.dorrefen.foreoapp.shop.sale;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendSaleListModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final RecommendSaleListModule module;

  private RecommendSaleListModule_ProvideSharedPreferencesManagerFactory(
      RecommendSaleListModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module);
  }

  public static RecommendSaleListModule_ProvideSharedPreferencesManagerFactory create(
      RecommendSaleListModule module) {
    return new RecommendSaleListModule_ProvideSharedPreferencesManagerFactory(module);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      RecommendSaleListModule instance) {
    // Each call asks the module afresh with no caching here, and a null return throws rather than
    // being handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager());
  }
}
