/*
 * Supplies an AddressFormMapper to Dagger's object graph. On each get it resolves an
 * AddressFieldTypeMapper from its provider and hands it to the module's provideAddressesMapper,
 * and it rejects a null result.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFieldTypeMapper;
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideAddressesMapperFactory implements Factory<AddressFormMapper> {
  private final ShopModule module;

  private final Provider<AddressFieldTypeMapper> fieldTypeMapperProvider;

  /**
   * Private, so instances come only through create; it stores the module and provider without
   * calling either, so nothing is built until get runs.
   */
  private ShopModule_ProvideAddressesMapperFactory(ShopModule module,
      Provider<AddressFieldTypeMapper> fieldTypeMapperProvider) {
    this.module = module;
    this.fieldTypeMapperProvider = fieldTypeMapperProvider;
  }

  @Override
  public AddressFormMapper get() {
    // Each call resolves the provider afresh and calls the module again; this class keeps no
    // cached mapper.
    return provideAddressesMapper(module, fieldTypeMapperProvider.get());
  }

  public static ShopModule_ProvideAddressesMapperFactory create(ShopModule module,
      Provider<AddressFieldTypeMapper> fieldTypeMapperProvider) {
    return new ShopModule_ProvideAddressesMapperFactory(module, fieldTypeMapperProvider);
  }

  public static AddressFormMapper provideAddressesMapper(ShopModule instance,
      AddressFieldTypeMapper fieldTypeMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesMapper(fieldTypeMapper));
  }
}
