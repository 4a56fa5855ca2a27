/*
 * Supplies an AddressFieldTypeMapper for checkout address handling from
 * ShopModule.provideFieldTypeMapper, which takes no dependencies. The create method binds the
 * module, and get delegates.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFieldTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ProvideFieldTypeMapperFactory implements Factory<AddressFieldTypeMapper> {
  private final ShopModule module;

  private ShopModule_ProvideFieldTypeMapperFactory(ShopModule module) {
    this.module = module;
  }

  @Override
  public AddressFieldTypeMapper get() {
    // Each call returns whatever the module produces at that moment. Reuse of the mapper is not
    // managed here.
    return provideFieldTypeMapper(module);
  }

  public static ShopModule_ProvideFieldTypeMapperFactory create(ShopModule module) {
    return new ShopModule_ProvideFieldTypeMapperFactory(module);
  }

  public static AddressFieldTypeMapper provideFieldTypeMapper(ShopModule instance) {
    // A null mapper from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFieldTypeMapper());
  }
}
