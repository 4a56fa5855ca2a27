/*
 * Supplies the AvailableAtResource-to-AvailableAt mapper, which the module builds from a
 * PlaceResource-to-Place mapper. For that reason this factory depends on a place mapper provider
 * as well as on the module.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource;
import com.dorrefen.foreoapp.shop.api.model.PlaceResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.AvailableAt;
import com.dorrefen.foreoapp.shop.product.model.Place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductMappingModule_ProvideAvailableAtMapperFactory implements Factory<Mapper<AvailableAtResource, AvailableAt>> {
  private final ProductMappingModule module;

  /**
   * Queried lazily in get rather than at construction, so the place mapper is resolved each time
   * an AvailableAt mapper is requested.
   */
  private final Provider<Mapper<PlaceResource, Place>> placeMapperProvider;

  private ProductMappingModule_ProvideAvailableAtMapperFactory(ProductMappingModule module,
      Provider<Mapper<PlaceResource, Place>> placeMapperProvider) {
    this.module = module;
    this.placeMapperProvider = placeMapperProvider;
  }

  @Override
  public Mapper<AvailableAtResource, AvailableAt> get() {
    return provideAvailableAtMapper(module, placeMapperProvider.get());
  }

  public static ProductMappingModule_ProvideAvailableAtMapperFactory create(
      ProductMappingModule module, Provider<Mapper<PlaceResource, Place>> placeMapperProvider) {
    return new ProductMappingModule_ProvideAvailableAtMapperFactory(module, placeMapperProvider);
  }

  public static Mapper<AvailableAtResource, AvailableAt> provideAvailableAtMapper(
      ProductMappingModule module, Mapper<PlaceResource, Place> placeMapper) {
    // The place mapper is passed to the module unchecked; only the module's result is
    // null-checked.
    return Preconditions.checkNotNullFromProvides(module.provideAvailableAtMapper(placeMapper));
  }
}
