/*
 * Supplies a CreatePhoneNumberStringValue to Dagger by calling the held AddressFormModule's
 * provider method and rejecting null. Both get() and the static path for direct wiring end in the
 * same module call, so each get() asks the module again and nothing is cached here.
 */
package com.dorrefen.foreoapp.shop.checkout.address.di;

import com.dorrefen.foreoapp.shop.checkout.address.CreatePhoneNumberStringValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFormModule_ProvideCreatePhoneNumberStringValueFactory implements Factory<CreatePhoneNumberStringValue> {
  private final AddressFormModule module;

  public AddressFormModule_ProvideCreatePhoneNumberStringValueFactory(AddressFormModule module) {
    this.module = module;
  }

  @Override
  public CreatePhoneNumberStringValue get() {
    return provideCreatePhoneNumberStringValue(module);
  }

  public static AddressFormModule_ProvideCreatePhoneNumberStringValueFactory create(
      AddressFormModule module) {
    return new AddressFormModule_ProvideCreatePhoneNumberStringValueFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching the consumer.
   */
  public static CreatePhoneNumberStringValue provideCreatePhoneNumberStringValue(
      AddressFormModule instance) {
    return Preconditions.checkNotNull(instance.provideCreatePhoneNumberStringValue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
