/*
 * Supplies the mapper from ImageResource to the gallery's Media.Image type by delegating to
 * ProductMappingModule.provideImageMapper, through get() or the static method.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.ImageResource;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideImageMapperFactory implements Factory<Mapper<ImageResource, Media.Image>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideImageMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ImageResource, Media.Image> get() {
    return provideImageMapper(module);
  }

  public static ProductMappingModule_ProvideImageMapperFactory create(ProductMappingModule module) {
    return new ProductMappingModule_ProvideImageMapperFactory(module);
  }

  public static Mapper<ImageResource, Media.Image> provideImageMapper(ProductMappingModule module) {
    // Nothing is cached here: every call reaches the module, and a null return throws a
    // NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(module.provideImageMapper());
  }
}
