/*
 * Supplies an ActivityPaymentAuthenticator by asking the held CheckoutModule for one; no other
 * input is needed, so create takes only the module.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutModule_ProvideAuthenticatorFactory implements Factory<ActivityPaymentAuthenticator> {
  private final CheckoutModule module;

  private CheckoutModule_ProvideAuthenticatorFactory(CheckoutModule module) {
    this.module = module;
  }

  @Override
  public ActivityPaymentAuthenticator get() {
    return provideAuthenticator(module);
  }

  public static CheckoutModule_ProvideAuthenticatorFactory create(CheckoutModule module) {
    return new CheckoutModule_ProvideAuthenticatorFactory(module);
  }

  public static ActivityPaymentAuthenticator provideAuthenticator(CheckoutModule instance) {
    // A null from the module throws here instead of reaching the activity or the payment handler.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator());
  }
}
