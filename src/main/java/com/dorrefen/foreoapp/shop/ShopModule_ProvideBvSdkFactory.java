/*
 * Creates the Bazaarvoice BVSDK instance for Dagger. get resolves the Application,
 * BazaarEnvironment, BVConfig, BVLogLevel and OkHttpClient from their providers and passes them to
 * the module's provideBvSdk, whose result must not be null. The module also declares no-argument
 * provide methods that return the environment, config and log level types.
 */
package com.dorrefen.foreoapp.shop;

import android.app.Application;

import com.bazaarvoice.bvandroidsdk.BVConfig;
import com.bazaarvoice.bvandroidsdk.BVLogLevel;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideBvSdkFactory implements Factory<BVSDK> {
  private final ShopModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BazaarEnvironment> bazaarEnvironmentProvider;

  private final Provider<BVConfig> bvConfigProvider;

  private final Provider<BVLogLevel> bvLogLevelProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the module and the five providers; no dependency is resolved and no SDK is created
   * until get is called.
   */
  private ShopModule_ProvideBvSdkFactory(ShopModule module, Provider<Application> applicationProvider,
      Provider<BazaarEnvironment> bazaarEnvironmentProvider,
      Provider<BVConfig> bvConfigProvider, Provider<BVLogLevel> bvLogLevelProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bazaarEnvironmentProvider = bazaarEnvironmentProvider;
    this.bvConfigProvider = bvConfigProvider;
    this.bvLogLevelProvider = bvLogLevelProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BVSDK get() {
    // Resolution happens here, not in create. Each call resolves all five providers in parameter
    // order and invokes the module again, so this factory never reuses an earlier SDK object.
    return provideBvSdk(module, applicationProvider.get(), bazaarEnvironmentProvider.get(), bvConfigProvider.get(), bvLogLevelProvider.get(), okHttpClientProvider.get());
  }

  public static ShopModule_ProvideBvSdkFactory create(ShopModule module,
      Provider<Application> applicationProvider,
      Provider<BazaarEnvironment> bazaarEnvironmentProvider,
      Provider<BVConfig> bvConfigProvider, Provider<BVLogLevel> bvLogLevelProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShopModule_ProvideBvSdkFactory(module, applicationProvider, bazaarEnvironmentProvider, bvConfigProvider, bvLogLevelProvider, okHttpClientProvider);
  }

  public static BVSDK provideBvSdk(ShopModule instance, Application application,
      BazaarEnvironment bazaarEnvironment, BVConfig bvConfig, BVLogLevel bvLogLevel,
      OkHttpClient okHttpClient) {
    // Static entry point for callers that already hold the five values; the same
    // NullPointerException check on the module's result applies.
    return Preconditions.checkNotNullFromProvides(instance.provideBvSdk(application, bazaarEnvironment, bvConfig, bvLogLevel, okHttpClient));
  }
}
