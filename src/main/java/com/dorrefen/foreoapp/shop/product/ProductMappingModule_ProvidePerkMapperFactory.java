/*
 * Supplies the PerkResource-to-Perk mapper by delegating to
 * ProductMappingModule.providePerkMapper; the product mapper factory in this package takes such a
 * mapper as one of its inputs.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.PerkResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Perk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvidePerkMapperFactory implements Factory<Mapper<PerkResource, Perk>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvidePerkMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PerkResource, Perk> get() {
    return providePerkMapper(module);
  }

  public static ProductMappingModule_ProvidePerkMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvidePerkMapperFactory(module);
  }

  public static Mapper<PerkResource, Perk> providePerkMapper(ProductMappingModule module) {
    // Each call asks the module again, and a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePerkMapper());
  }
}
