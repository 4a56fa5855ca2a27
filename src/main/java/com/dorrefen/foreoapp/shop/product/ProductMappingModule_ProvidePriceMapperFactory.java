/*
 * Supplies the PriceResource-to-Price mapper by delegating to
 * ProductMappingModule.providePriceMapper, either through the instance get() or through the static
 * method, which needs no factory.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.PriceResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Price;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvidePriceMapperFactory implements Factory<Mapper<PriceResource, Price>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvidePriceMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PriceResource, Price> get() {
    return providePriceMapper(module);
  }

  public static ProductMappingModule_ProvidePriceMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvidePriceMapperFactory(module);
  }

  public static Mapper<PriceResource, Price> providePriceMapper(ProductMappingModule module) {
    // The module is consulted on every call, and a null mapper throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePriceMapper());
  }
}
