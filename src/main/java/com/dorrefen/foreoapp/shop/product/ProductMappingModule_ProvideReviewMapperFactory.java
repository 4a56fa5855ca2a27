/*
 * Hands Dagger the mapper from RatingResource to Reviews by delegating to ProductMappingModule.
 * Both get() and the static path go through provideReviewMapper, so the null check applies
 * whichever way the mapper is requested.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.RatingResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMappingModule_ProvideReviewMapperFactory implements Factory<Mapper<RatingResource, Reviews>> {
  private final ProductMappingModule module;

  private ProductMappingModule_ProvideReviewMapperFactory(ProductMappingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<RatingResource, Reviews> get() {
    return provideReviewMapper(module);
  }

  public static ProductMappingModule_ProvideReviewMapperFactory create(
      ProductMappingModule module) {
    return new ProductMappingModule_ProvideReviewMapperFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * handing null on.
   */
  public static Mapper<RatingResource, Reviews> provideReviewMapper(
      ProductMappingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideReviewMapper());
  }
}
