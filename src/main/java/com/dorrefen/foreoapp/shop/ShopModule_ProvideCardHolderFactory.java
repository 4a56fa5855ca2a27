/*
 * Supplies a CardHolder to Dagger by calling the module's no-argument provideCardHolder on every
 * get, so this factory never reuses an earlier instance. It throws a NullPointerException if the
 * module returns null.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideCardHolderFactory implements Factory<CardHolder> {
  private final ShopModule module;

  private ShopModule_ProvideCardHolderFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public CardHolder get() {
    return provideCardHolder(module);
  }

  public static ShopModule_ProvideCardHolderFactory create(ShopModule module) {
    return new ShopModule_ProvideCardHolderFactory(module);
  }

  public static CardHolder provideCardHolder(ShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardHolder());
  }
}
