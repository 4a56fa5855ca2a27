/*
 * Hands Dagger the BazaarEnvironment from the module's no-argument provideBazaarEnvironment. This
 * factory stores nothing but the module, so each get calls that method anew. A null return raises
 * a NullPointerException instead of being injected.
 */
package com.dorrefen.foreoapp.shop;

import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideBazaarEnvironmentFactory implements Factory<BazaarEnvironment> {
  private final ShopModule module;

  private ShopModule_ProvideBazaarEnvironmentFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public BazaarEnvironment get() {
    return provideBazaarEnvironment(module);
  }

  public static ShopModule_ProvideBazaarEnvironmentFactory create(ShopModule module) {
    return new ShopModule_ProvideBazaarEnvironmentFactory(module);
  }

  public static BazaarEnvironment provideBazaarEnvironment(ShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBazaarEnvironment());
  }
}
