/*
 * Supplies an AddressType to Dagger by calling the held AddressFormModule and rejecting a null
 * result. The get() instance path and the static create and provideAddressType entry points all
 * end in the module's provideAddressType method.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di;

import com.dorrefen.foreoapp.shop.checkout.model.AddressType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFormModule_ProvideAddressTypeFactory implements Factory<AddressType> {
  private final AddressFormModule module;

  public AddressFormModule_ProvideAddressTypeFactory(AddressFormModule module) {
    this.module = module;
  }

  @Override
  public AddressType get() {
    return provideAddressType(module);
  }

  public static AddressFormModule_ProvideAddressTypeFactory create(AddressFormModule module) {
    return new AddressFormModule_ProvideAddressTypeFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so callers never
   * receive a null AddressType.
   */
  public static AddressType provideAddressType(AddressFormModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
