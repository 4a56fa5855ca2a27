/*
 * Hands out the NewAddressActivity held by the module, going through the module's provideActivity
 * on every get() and in the static helper.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressModule_ProvideActivityFactory implements Factory<NewAddressActivity> {
  private final NewAddressModule module;

  private NewAddressModule_ProvideActivityFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public NewAddressActivity get() {
    return provideActivity(module);
  }

  public static NewAddressModule_ProvideActivityFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideActivityFactory(module);
  }

  public static NewAddressActivity provideActivity(NewAddressModule instance) {
    // A null activity from the module throws a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
