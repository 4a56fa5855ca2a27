/*
 * Supplies a Bazaarvoice BVConversationsClient by resolving a BVSDK from its provider and passing
 * it to ShopModule.provideConversationsClient. The create method stores the module and the
 * provider, and get performs the resolution on each call.
 */
package com.dorrefen.foreoapp.shop;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideConversationsClientFactory implements Factory<BVConversationsClient> {
  private final ShopModule module;

  /**
   * The SDK instance must be available from this provider before a conversations client can be
   * produced. get calls the provider first.
   */
  private final Provider<BVSDK> bvsdkProvider;

  private ShopModule_ProvideConversationsClientFactory(ShopModule module,
      Provider<BVSDK> bvsdkProvider) {
    this.module = module;
    this.bvsdkProvider = bvsdkProvider;
  }

  @Override
  public BVConversationsClient get() {
    // If the BVSDK provider throws, the exception propagates and the module method is not reached.
    return provideConversationsClient(module, bvsdkProvider.get());
  }

  public static ShopModule_ProvideConversationsClientFactory create(ShopModule module,
      Provider<BVSDK> bvsdkProvider) {
    return new ShopModule_ProvideConversationsClientFactory(module, bvsdkProvider);
  }

  public static BVConversationsClient provideConversationsClient(ShopModule instance, BVSDK bvsdk) {
    // A null client from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationsClient(bvsdk));
  }
}
