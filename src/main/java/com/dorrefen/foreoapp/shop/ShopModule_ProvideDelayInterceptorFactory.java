/*
 * Supplies a DelayInterceptor from ShopModule.provideDelayInterceptor, which takes no arguments.
 * Its type matches one of the interceptor inputs of ShopModule_ProvideOkHttpClientFactory.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.DelayInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideDelayInterceptorFactory implements Factory<DelayInterceptor> {
  private final ShopModule module;

  private ShopModule_ProvideDelayInterceptorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public DelayInterceptor get() {
    // No caching happens here. Each call asks the module.
    return provideDelayInterceptor(module);
  }

  public static ShopModule_ProvideDelayInterceptorFactory create(ShopModule module) {
    return new ShopModule_ProvideDelayInterceptorFactory(module);
  }

  public static DelayInterceptor provideDelayInterceptor(ShopModule instance) {
    // A null interceptor from the module raises a NullPointerException instead of reaching the
    // HTTP client setup.
    return Preconditions.checkNotNullFromProvides(instance.provideDelayInterceptor());
  }
}
