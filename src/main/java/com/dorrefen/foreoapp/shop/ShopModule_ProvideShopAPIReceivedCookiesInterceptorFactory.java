/*
 * Supplies the received-cookies interceptor to Dagger by calling the module's no-argument
 * provideShopAPIReceivedCookiesInterceptor method; the module is its only dependency.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAPIReceivedCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory implements Factory<ShopAPIReceivedCookiesInterceptor> {
  private final ShopModule module;

  private ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ShopAPIReceivedCookiesInterceptor get() {
    // Nothing is cached, so each call runs the module method again.
    return provideShopAPIReceivedCookiesInterceptor(module);
  }

  public static ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory create(
      ShopModule module) {
    return new ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory(module);
  }

  public static ShopAPIReceivedCookiesInterceptor provideShopAPIReceivedCookiesInterceptor(
      ShopModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null interceptor reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAPIReceivedCookiesInterceptor());
  }
}
