/*
 * Supplies the mapper from VideoResource to Media.Video by asking ProductMappingModule. No cache
 * is kept, so every get() goes back to the module.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.VideoResource;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideVideoMapperFactory implements Factory<Mapper<VideoResource, Media.Video>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideVideoMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<VideoResource, Media.Video> get() {
    return provideVideoMapper(module);
  }

  public static ProductMappingModule_ProvideVideoMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvideVideoMapperFactory(module);
  }

  /**
   * Shared by get() and by any caller holding the module; a null from the module raises a
   * NullPointerException here.
   */
  public static Mapper<VideoResource, Media.Video> provideVideoMapper(ProductMappingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoMapper());
  }
}
