/*
 * Supplies a Bazaarvoice SDK Action to Dagger by calling the module's no-argument
 * provideSubmitAction method and rejecting a null result.
 */
package com.dorrefen.foreoapp.shop;

import com.bazaarvoice.bvandroidsdk.Action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideSubmitActionFactory implements Factory<Action> {
  private final ShopModule module;

  private ShopModule_ProvideSubmitActionFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public Action get() {
    // No caching here: each get calls the module method again.
    return provideSubmitAction(module);
  }

  public static ShopModule_ProvideSubmitActionFactory create(ShopModule module) {
    return new ShopModule_ProvideSubmitActionFactory(module);
  }

  public static Action provideSubmitAction(ShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitAction());
  }
}
