/*
 * Supplies a mapper from String to CharSequence by delegating to
 * ProductMappingModule.provideHtmlMapper, either through get() or the static method.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideHtmlMapperFactory implements Factory<Mapper<String, CharSequence>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideHtmlMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<String, CharSequence> get() {
    return provideHtmlMapper(module);
  }

  public static ProductMappingModule_ProvideHtmlMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvideHtmlMapperFactory(module);
  }

  public static Mapper<String, CharSequence> provideHtmlMapper(ProductMappingModule module) {
    // A null mapper from the module fails here with a NullPointerException, and each call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideHtmlMapper());
  }
}
