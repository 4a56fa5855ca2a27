/*
 * Supplies Dagger with the mapper that turns PropertyResource API objects into Property models by
 * asking ProductMappingModule for it. The module is captured once in create(), and every get()
 * calls the module again, so this class caches nothing.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.PropertyResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvidePropertyMapperFactory implements Factory<Mapper<PropertyResource, Property>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvidePropertyMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PropertyResource, Property> get() {
    return providePropertyMapper(module);
  }

  public static ProductMappingModule_ProvidePropertyMapperFactory create(
      ProductMappingModule module) {
    return new ProductMappingModule_ProvidePropertyMapperFactory(module);
  }

  /**
   * Static so that a component can call the module without building a factory object; a null from
   * the module becomes a NullPointerException here rather than entering the graph.
   */
  public static Mapper<PropertyResource, Property> providePropertyMapper(
      ProductMappingModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePropertyMapper());
  }
}
