/*
 * Supplies an AppConvResponseHandler by calling ShopModule.provideConvResponseHandler, which takes
 * no arguments. The create method binds the module, and get forwards to the static method.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.review.AppConvResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideConvResponseHandlerFactory implements Factory<AppConvResponseHandler> {
  private final ShopModule module;

  private ShopModule_ProvideConvResponseHandlerFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public AppConvResponseHandler get() {
    // Each call asks the module again, and this factory caches nothing.
    return provideConvResponseHandler(module);
  }

  public static ShopModule_ProvideConvResponseHandlerFactory create(ShopModule module) {
    return new ShopModule_ProvideConvResponseHandlerFactory(module);
  }

  public static AppConvResponseHandler provideConvResponseHandler(ShopModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConvResponseHandler());
  }
}
