/*
 * Hands Dagger the BVLogLevel from the module's no-argument provideBVLogLevel. It calls that
 * method again on every get and throws a NullPointerException if it returns null, so no null log
 * level reaches injection.
 */
package com.dorrefen.foreoapp.shop;

import com.bazaarvoice.bvandroidsdk.BVLogLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideBVLogLevelFactory implements Factory<BVLogLevel> {
  private final ShopModule module;

  private ShopModule_ProvideBVLogLevelFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public BVLogLevel get() {
    return provideBVLogLevel(module);
  }

  public static ShopModule_ProvideBVLogLevelFactory create(ShopModule module) {
    return new ShopModule_ProvideBVLogLevelFactory(module);
  }

  public static BVLogLevel provideBVLogLevel(ShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBVLogLevel());
  }
}
