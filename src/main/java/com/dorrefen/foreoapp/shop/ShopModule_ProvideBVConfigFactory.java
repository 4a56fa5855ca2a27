/*
 * Hands Dagger the BVConfig from the module's no-argument provideBVConfig. It calls that method
 * again on every get and throws a NullPointerException if it returns null, so a null config is
 * never injected.
 */
package com.dorrefen.foreoapp.shop;

import com.bazaarvoice.bvandroidsdk.BVConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideBVConfigFactory implements Factory<BVConfig> {
  private final ShopModule module;

  private ShopModule_ProvideBVConfigFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public BVConfig get() {
    return provideBVConfig(module);
  }

  public static ShopModule_ProvideBVConfigFactory create(ShopModule module) {
    return new ShopModule_ProvideBVConfigFactory(module);
  }

  public static BVConfig provideBVConfig(ShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBVConfig());
  }
}
