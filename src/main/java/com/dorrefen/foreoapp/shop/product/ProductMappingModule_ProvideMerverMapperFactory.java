/*
 * Supplies a mapper from String to Boolean by delegating to
 * ProductMappingModule.provideMerverMapper, through get() or the static method.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideMerverMapperFactory implements Factory<Mapper<String, Boolean>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideMerverMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<String, Boolean> get() {
    return provideMerverMapper(module);
  }

  public static ProductMappingModule_ProvideMerverMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvideMerverMapperFactory(module);
  }

  public static Mapper<String, Boolean> provideMerverMapper(ProductMappingModule module) {
    // The module's result is returned as is, except that null is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMerverMapper());
  }
}
