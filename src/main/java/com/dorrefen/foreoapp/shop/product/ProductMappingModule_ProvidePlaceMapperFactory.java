/*
 * Supplies the PlaceResource-to-Place mapper from ProductMappingModule.providePlaceMapper; the
 * available-at mapper factory in this package uses this type as its inner place mapper.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.PlaceResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvidePlaceMapperFactory implements Factory<Mapper<PlaceResource, Place>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvidePlaceMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PlaceResource, Place> get() {
    return providePlaceMapper(module);
  }

  public static ProductMappingModule_ProvidePlaceMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvidePlaceMapperFactory(module);
  }

  public static Mapper<PlaceResource, Place> providePlaceMapper(ProductMappingModule module) {
    // A null from the module throws a NullPointerException, and the result is not cached between
    // calls.
    return Preconditions.checkNotNullFromProvides(module.providePlaceMapper());
  }
}
