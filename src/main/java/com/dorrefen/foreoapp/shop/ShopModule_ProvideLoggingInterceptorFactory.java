/*
 * Supplies an OkHttp HttpLoggingInterceptor from ShopModule.provideLoggingInterceptor. Its type
 * matches the logging input of ShopModule_ProvideOkHttpClientFactory. The create method binds the
 * module, and get delegates.
 */
package com.dorrefen.foreoapp.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ShopModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ShopModule module;

  private ShopModule_ProvideLoggingInterceptorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The logging level and other settings are chosen inside the module method. This class only
    // forwards the call.
    return provideLoggingInterceptor(module);
  }

  public static ShopModule_ProvideLoggingInterceptorFactory create(ShopModule module) {
    return new ShopModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ShopModule instance) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
