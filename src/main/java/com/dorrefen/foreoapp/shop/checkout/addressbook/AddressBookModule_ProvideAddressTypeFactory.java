/*
 * Supplies the AddressBookType by delegating to the module's provideAddressType; get() and the
 * static helper share the same null check.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook;

import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookModule_ProvideAddressTypeFactory implements Factory<AddressBookType> {
  private final AddressBookModule module;

  private AddressBookModule_ProvideAddressTypeFactory(AddressBookModule module) {
    this.module = module;
  }

  @Override
  public AddressBookType get() {
    return provideAddressType(module);
  }

  public static AddressBookModule_ProvideAddressTypeFactory create(AddressBookModule module) {
    return new AddressBookModule_ProvideAddressTypeFactory(module);
  }

  public static AddressBookType provideAddressType(AddressBookModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null type.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressType());
  }
}
