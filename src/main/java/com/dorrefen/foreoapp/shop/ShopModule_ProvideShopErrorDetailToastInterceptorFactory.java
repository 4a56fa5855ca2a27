/*
 * Supplies the error-detail toast interceptor to Dagger by calling the module's no-argument
 * provideShopErrorDetailToastInterceptor method; the module is its only dependency.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ShopErrorDetailToastInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideShopErrorDetailToastInterceptorFactory implements Factory<ShopErrorDetailToastInterceptor> {
  private final ShopModule module;

  private ShopModule_ProvideShopErrorDetailToastInterceptorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ShopErrorDetailToastInterceptor get() {
    // Nothing is cached, so each call runs the module method again.
    return provideShopErrorDetailToastInterceptor(module);
  }

  public static ShopModule_ProvideShopErrorDetailToastInterceptorFactory create(ShopModule module) {
    return new ShopModule_ProvideShopErrorDetailToastInterceptorFactory(module);
  }

  public static ShopErrorDetailToastInterceptor provideShopErrorDetailToastInterceptor(
      ShopModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideShopErrorDetailToastInterceptor());
  }
}
