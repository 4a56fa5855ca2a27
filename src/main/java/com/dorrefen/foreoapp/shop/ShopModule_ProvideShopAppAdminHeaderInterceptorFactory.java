/*
 * Supplies the admin header interceptor to Dagger by calling the module's no-argument
 * provideShopAppAdminHeaderInterceptor method; the module is its only dependency.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopAppAdminHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopAppAdminHeaderInterceptorFactory implements Factory<ShopAppAdminHeaderInterceptor> {
  private final ShopModule module;

  private ShopModule_ProvideShopAppAdminHeaderInterceptorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ShopAppAdminHeaderInterceptor get() {
    // Nothing is cached, so each call runs the module method again.
    return provideShopAppAdminHeaderInterceptor(module);
  }

  public static ShopModule_ProvideShopAppAdminHeaderInterceptorFactory create(ShopModule module) {
    return new ShopModule_ProvideShopAppAdminHeaderInterceptorFactory(module);
  }

  public static ShopAppAdminHeaderInterceptor provideShopAppAdminHeaderInterceptor(
      ShopModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAppAdminHeaderInterceptor());
  }
}
