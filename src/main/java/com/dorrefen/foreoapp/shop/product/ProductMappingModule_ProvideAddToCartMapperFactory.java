/*
 * Supplies the mapper that converts AddToCartResource into AddToCart by delegating to
 * ProductMappingModule.provideAddToCartMapper, through get() or the static provider method.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.AddToCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideAddToCartMapperFactory implements Factory<Mapper<AddToCartResource, AddToCart>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideAddToCartMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AddToCartResource, AddToCart> get() {
    return provideAddToCartMapper(module);
  }

  public static ProductMappingModule_ProvideAddToCartMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvideAddToCartMapperFactory(module);
  }

  public static Mapper<AddToCartResource, AddToCart> provideAddToCartMapper(
      ProductMappingModule module) {
    // The module is asked on every call, so whether one mapper is shared depends on the module; a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAddToCartMapper());
  }
}
