/*
 * Builds the shop OkHttpClient by resolving six interceptors from their providers and passing them
 * to ShopModule.provideOkHttpClient. The interceptors are the API interceptor, the
 * received-cookies interceptor, the HTTP logging interceptor, the delay interceptor, the
 * admin-header interceptor and the error-toast interceptor. The ShopVUEAPI, ShopVUEAPI3D2 and
 * ShopAPIAdyen factories each take an OkHttpClient provider of the type produced here. The create
 * method stores the module with all six providers, and get resolves them on each call.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.DelayInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIReceivedCookiesInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAppAdminHeaderInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopErrorDetailToastInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Only final fields set once in the constructor are held, so the factory keeps no per-call state.
 */
public final class ShopModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ShopModule module;

  /**
   * The provider fields are kept as providers, not values, so no interceptor is built until get
   * runs.
   */
  private final Provider<ShopAPIInterceptor> apiInterceptorProvider;

  private final Provider<ShopAPIReceivedCookiesInterceptor> shopAPIReceivedCookiesInterceptorProvider;

  /**
   * This provider has the same type that ShopModule_ProvideLoggingInterceptorFactory produces.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This provider has the same type that ShopModule_ProvideDelayInterceptorFactory produces.
   */
  private final Provider<DelayInterceptor> delayInterceptorProvider;

  private final Provider<ShopAppAdminHeaderInterceptor> shopAppAdminHeaderInterceptorProvider;

  private final Provider<ShopErrorDetailToastInterceptor> shopErrorDetailToastInterceptorProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  private ShopModule_ProvideOkHttpClientFactory(ShopModule module,
      Provider<ShopAPIInterceptor> apiInterceptorProvider,
      Provider<ShopAPIReceivedCookiesInterceptor> shopAPIReceivedCookiesInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DelayInterceptor> delayInterceptorProvider,
      Provider<ShopAppAdminHeaderInterceptor> shopAppAdminHeaderInterceptorProvider,
      Provider<ShopErrorDetailToastInterceptor> shopErrorDetailToastInterceptorProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.shopAPIReceivedCookiesInterceptorProvider = shopAPIReceivedCookiesInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.delayInterceptorProvider = delayInterceptorProvider;
    this.shopAppAdminHeaderInterceptorProvider = shopAppAdminHeaderInterceptorProvider;
    this.shopErrorDetailToastInterceptorProvider = shopErrorDetailToastInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called left to right in the order written, before the module method runs.
    // If one throws, the later interceptors are not created. The order in which interceptors end
    // up in the client is decided by the module method, not by this call.
    return provideOkHttpClient(module, apiInterceptorProvider.get(), shopAPIReceivedCookiesInterceptorProvider.get(), loggingInterceptorProvider.get(), delayInterceptorProvider.get(), shopAppAdminHeaderInterceptorProvider.get(), shopErrorDetailToastInterceptorProvider.get());
  }

  public static ShopModule_ProvideOkHttpClientFactory create(ShopModule module,
      Provider<ShopAPIInterceptor> apiInterceptorProvider,
      Provider<ShopAPIReceivedCookiesInterceptor> shopAPIReceivedCookiesInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DelayInterceptor> delayInterceptorProvider,
      Provider<ShopAppAdminHeaderInterceptor> shopAppAdminHeaderInterceptorProvider,
      Provider<ShopErrorDetailToastInterceptor> shopErrorDetailToastInterceptorProvider) {
    return new ShopModule_ProvideOkHttpClientFactory(module, apiInterceptorProvider, shopAPIReceivedCookiesInterceptorProvider, loggingInterceptorProvider, delayInterceptorProvider, shopAppAdminHeaderInterceptorProvider, shopErrorDetailToastInterceptorProvider);
  }

  /**
   * The parameters must stay in the same order as ShopModule.provideOkHttpClient. All six are
   * distinct types, so a swap would fail to compile instead of silently miswiring.
   */
  public static OkHttpClient provideOkHttpClient(ShopModule instance,
      ShopAPIInterceptor apiInterceptor,
      ShopAPIReceivedCookiesInterceptor shopAPIReceivedCookiesInterceptor,
      HttpLoggingInterceptor loggingInterceptor, DelayInterceptor delayInterceptor,
      ShopAppAdminHeaderInterceptor shopAppAdminHeaderInterceptor,
      ShopErrorDetailToastInterceptor shopErrorDetailToastInterceptor) {
    // A null client from the module becomes a NullPointerException, so the API factories that
    // depend on this client never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(apiInterceptor, shopAPIReceivedCookiesInterceptor, loggingInterceptor, delayInterceptor, shopAppAdminHeaderInterceptor, shopErrorDetailToastInterceptor));
  }
}
