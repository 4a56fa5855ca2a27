/*
 * Supplies the ShippingAddress that the module exposes through provideAddressItem, which the new
 * address component passes to the presenter as its address item.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddressModule_ProvideAddressItemFactory
    implements Factory<ShippingAddress> {
  private final NewAddressModule module;

  private NewAddressModule_ProvideAddressItemFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public ShippingAddress get() {
    return provideAddressItem(module);
  }

  public static NewAddressModule_ProvideAddressItemFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideAddressItemFactory(module);
  }

  public static ShippingAddress provideAddressItem(NewAddressModule instance) {
    // The module must return a non-null address, because null throws a NullPointerException before
    // any presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressItem());
  }
}
