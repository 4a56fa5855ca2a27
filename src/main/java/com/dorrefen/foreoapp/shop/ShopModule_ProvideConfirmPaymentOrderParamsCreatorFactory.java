/*
 * Supplies a ConfirmPaymentOrderParamsCreator straight from
 * ShopModule.provideConfirmPaymentOrderParamsCreator, which takes no dependencies. The create
 * method binds the module, and get delegates to the static method.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentOrderParamsCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideConfirmPaymentOrderParamsCreatorFactory implements Factory<ConfirmPaymentOrderParamsCreator> {
  private final ShopModule module;

  private ShopModule_ProvideConfirmPaymentOrderParamsCreatorFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public ConfirmPaymentOrderParamsCreator get() {
    // Each call goes back to the module, so any sharing of the creator between callers is decided
    // by ShopModule.
    return provideConfirmPaymentOrderParamsCreator(module);
  }

  public static ShopModule_ProvideConfirmPaymentOrderParamsCreatorFactory create(ShopModule module) {
    return new ShopModule_ProvideConfirmPaymentOrderParamsCreatorFactory(module);
  }

  public static ConfirmPaymentOrderParamsCreator provideConfirmPaymentOrderParamsCreator(
      ShopModule instance) {
    // The NullPointerException on a null return keeps a missing creator from surfacing later
    // during checkout.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmPaymentOrderParamsCreator());
  }
}
