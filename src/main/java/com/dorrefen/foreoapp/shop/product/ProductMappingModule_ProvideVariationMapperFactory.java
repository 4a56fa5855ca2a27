/*
 * Builds the mapper that turns a pair of a VariationResource and a VideoResource into a Variation.
 * The variation mapper is assembled from six smaller mappers for add-to-cart data, images, HTML
 * text, prices, properties and videos. The factory holds providers for those six rather than the
 * mappers themselves. Each get() resolves them and passes them to
 * ProductMappingModule.provideVariationMapper. A component that already holds the six mappers can
 * skip the factory and call the static provideVariationMapper directly.
 */
package com.dorrefen.foreoapp.shop.product;

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource;
import com.dorrefen.foreoapp.shop.api.model.ImageResource;
import com.dorrefen.foreoapp.shop.api.model.PriceResource;
import com.dorrefen.foreoapp.shop.api.model.PropertyResource;
import com.dorrefen.foreoapp.shop.api.model.VariationResource;
import com.dorrefen.foreoapp.shop.api.model.VideoResource;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.AddToCart;
import com.dorrefen.foreoapp.shop.product.model.Price;
import com.dorrefen.foreoapp.shop.product.model.Property;
import com.dorrefen.foreoapp.shop.product.model.Variation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Pair;

public final class ProductMappingModule_ProvideVariationMapperFactory implements Factory<Mapper<Pair<VariationResource, VideoResource>, Variation>> {
  private final ProductMappingModule module;

  /**
   * Providers rather than instances are stored, so each get() asks every provider afresh; whether
   * a provider returns a shared or a new mapper is up to that provider.
   */
  private final Provider<Mapper<AddToCartResource, AddToCart>> addToCartMapperProvider;

  private final Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider;

  /**
   * Converts raw String content into CharSequence, the one dependency here that is not tied to a
   * resource type.
   */
  private final Provider<Mapper<String, CharSequence>> htmlMapperProvider;

  private final Provider<Mapper<PriceResource, Price>> priceMapperProvider;

  private final Provider<Mapper<PropertyResource, Property>> propertyMapperProvider;

  private final Provider<Mapper<VideoResource, Media.Video>> videoMapperProvider;

  private ProductMappingModule_ProvideVariationMapperFactory(ProductMappingModule module,
      Provider<Mapper<AddToCartResource, AddToCart>> addToCartMapperProvider,
      Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider,
      Provider<Mapper<String, CharSequence>> htmlMapperProvider,
      Provider<Mapper<PriceResource, Price>> priceMapperProvider,
      Provider<Mapper<PropertyResource, Property>> propertyMapperProvider,
      Provider<Mapper<VideoResource, Media.Video>> videoMapperProvider) {
    this.module = module;
    this.addToCartMapperProvider = addToCartMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.htmlMapperProvider = htmlMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
  }

  @Override
  public Mapper<Pair<VariationResource, VideoResource>, Variation> get() {
    // Every provider is resolved before the module is called, in the argument order of the module
    // method. An exception from any provider therefore stops construction before the module runs.
    return provideVariationMapper(module, addToCartMapperProvider.get(), imageMapperProvider.get(), htmlMapperProvider.get(), priceMapperProvider.get(), propertyMapperProvider.get(), videoMapperProvider.get());
  }

  /**
   * Takes the same seven arguments in the same order as the constructor; mixing up two providers
   * of the same shape would not compile, because each Mapper has distinct type arguments.
   */
  public static ProductMappingModule_ProvideVariationMapperFactory create(ProductMappingModule module,
      Provider<Mapper<AddToCartResource, AddToCart>> addToCartMapperProvider,
      Provider<Mapper<ImageResource, Media.Image>> imageMapperProvider,
      Provider<Mapper<String, CharSequence>> htmlMapperProvider,
      Provider<Mapper<PriceResource, Price>> priceMapperProvider,
      Provider<Mapper<PropertyResource, Property>> propertyMapperProvider,
      Provider<Mapper<VideoResource, Media.Video>> videoMapperProvider) {
    return new ProductMappingModule_ProvideVariationMapperFactory(module, addToCartMapperProvider, imageMapperProvider, htmlMapperProvider, priceMapperProvider, propertyMapperProvider, videoMapperProvider);
  }

  public static Mapper<Pair<VariationResource, VideoResource>, Variation> provideVariationMapper(
      ProductMappingModule module, Mapper<AddToCartResource, AddToCart> addToCartMapper,
      Mapper<ImageResource, Media.Image> imageMapper, Mapper<String, CharSequence> htmlMapper,
      Mapper<PriceResource, Price> priceMapper, Mapper<PropertyResource, Property> propertyMapper,
      Mapper<VideoResource, Media.Video> videoMapper) {
    // The module wires the six mappers into one; a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVariationMapper(addToCartMapper, imageMapper, htmlMapper, priceMapper, propertyMapper, videoMapper));
  }
}
