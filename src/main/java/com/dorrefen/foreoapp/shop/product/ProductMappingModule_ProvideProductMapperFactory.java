/*
 * Builds the top-level ProductResource-to-Product mapper from six smaller mappers: available-at,
 * HTML text, image, perk, review and variation. The variation mapper takes a kotlin Pair of a
 * VariationResource and a VideoResource. The factory stores a Provider for each mapper, and get()
 * pulls all six in parameter order before passing them with the module to provideProductMapper,
 * which delegates to ProductMappingModule. The available-at mapper itself depends on a place
 * mapper, so a request here also fans out through that chain.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource;
import com.dorrefen.foreoapp.shop.api.model.ImageResource;
import com.dorrefen.foreoapp.shop.api.model.PerkResource;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.api.model.RatingResource;
import com.dorrefen.foreoapp.shop.api.model.VariationResource;
import com.dorrefen.foreoapp.shop.api.model.VideoResource;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.AvailableAt;
import com.dorrefen.foreoapp.shop.product.model.Perk;
import com.dorrefen.foreoapp.shop.product.model.Product;
import com.dorrefen.foreoapp.shop.product.model.Reviews;
import com.dorrefen.foreoapp.shop.product.model.Variation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Pair;

public final class ProductMappingModule_ProvideProductMapperFactory implements Factory<Mapper<ProductResource, Product>> {
  private final ProductMappingModule module;

  /**
   * Each provider stays unresolved until get, so creating this factory builds none of the mappers.
   */
  private final Provider<Mapper<AvailableAtResource, AvailableAt>> availableAtMapperProvider;

  private final Provider<Mapper<String, CharSequence>> htmlMapperProvider;

  private final Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider;

  private final Provider<Mapper<PerkResource, Perk>> perkMapperProvider;

  private final Provider<Mapper<RatingResource, Reviews>> reviewMapperProvider;

  private final Provider<Mapper<Pair<VariationResource, VideoResource>, Variation>> variationMapperProvider;

  private ProductMappingModule_ProvideProductMapperFactory(ProductMappingModule module,
      Provider<Mapper<AvailableAtResource, AvailableAt>> availableAtMapperProvider,
      Provider<Mapper<String, CharSequence>> htmlMapperProvider,
      Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider,
      Provider<Mapper<PerkResource, Perk>> perkMapperProvider,
      Provider<Mapper<RatingResource, Reviews>> reviewMapperProvider,
      Provider<Mapper<Pair<VariationResource, VideoResource>, Variation>> variationMapperProvider) {
    this.module = module;
    this.availableAtMapperProvider = availableAtMapperProvider;
    this.htmlMapperProvider = htmlMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.perkMapperProvider = perkMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.variationMapperProvider = variationMapperProvider;
  }

  @Override
  public Mapper<ProductResource, Product> get() {
    // All six providers are called on every get, in parameter-list order, so each new product
    // mapper request may rebuild every sub-mapper unless those providers cache their values.
    return provideProductMapper(module, availableAtMapperProvider.get(), htmlMapperProvider.get(), imageMapperProvider.get(), perkMapperProvider.get(), reviewMapperProvider.get(), variationMapperProvider.get());
  }

  public static ProductMappingModule_ProvideProductMapperFactory create(ProductMappingModule module,
      Provider<Mapper<AvailableAtResource, AvailableAt>> availableAtMapperProvider,
      Provider<Mapper<String, CharSequence>> htmlMapperProvider,
      Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider,
      Provider<Mapper<PerkResource, Perk>> perkMapperProvider,
      Provider<Mapper<RatingResource, Reviews>> reviewMapperProvider,
      Provider<Mapper<Pair<VariationResource, VideoResource>, Variation>> variationMapperProvider) {
    // No provider is checked for null here; a null provider only fails when get() dereferences it.
    return new ProductMappingModule_ProvideProductMapperFactory(module, availableAtMapperProvider, htmlMapperProvider, imageMapperProvider, perkMapperProvider, reviewMapperProvider, variationMapperProvider);
  }

  public static Mapper<ProductResource, Product> provideProductMapper(ProductMappingModule module,
      Mapper<AvailableAtResource, AvailableAt> availableAtMapper,
      Mapper<String, CharSequence> htmlMapper, Mapper<ImageResource, Media.Image> imageMapper,
      Mapper<PerkResource, Perk> perkMapper, Mapper<RatingResource, Reviews> reviewMapper,
      Mapper<Pair<VariationResource, VideoResource>, Variation> variationMapper) {
    // Only the module's result is null-checked; the six mapper arguments are passed through as
    // given, so how a null argument is handled is left to the module.
    return Preconditions.checkNotNullFromProvides(module.provideProductMapper(availableAtMapper, htmlMapper, imageMapper, perkMapper, reviewMapper, variationMapper));
  }
}
