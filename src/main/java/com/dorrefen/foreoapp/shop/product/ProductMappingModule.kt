/*
 * Dagger module that builds the Mapper objects used to turn shop API resources into product
 * models. Dagger wires them as a graph: the product mapper receives the available-at, HTML, image,
 * perk, review and variation mappers. The variation mapper receives the add-to-cart, image, HTML,
 * price, property and video mappers, and the available-at mapper receives the place mapper. Many
 * providers cast between generic Mapper types, for example to nullable type arguments. Because
 * generics are erased, these casts are unchecked, and a mismatch would only surface when a mapped
 * value is used.
 */
package com.dorrefen.foreoapp.shop.product

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource
import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.PerkResource
import com.dorrefen.foreoapp.shop.api.model.PlaceResource
import com.dorrefen.foreoapp.shop.api.model.PriceResource
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.PropertyResource
import com.dorrefen.foreoapp.shop.api.model.RatingResource
import com.dorrefen.foreoapp.shop.api.model.VariationResource
import com.dorrefen.foreoapp.shop.api.model.VideoResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.mapper.AddToCartMapper
import com.dorrefen.foreoapp.shop.product.mapper.AvailableAtMapper
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.dorrefen.foreoapp.shop.product.mapper.ImageMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.mapper.MerverMapper
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper
import com.dorrefen.foreoapp.shop.product.mapper.PlaceMapper
import com.dorrefen.foreoapp.shop.product.mapper.PriceMapper
import com.dorrefen.foreoapp.shop.product.mapper.ProductMapper
import com.dorrefen.foreoapp.shop.product.mapper.PropertyMapper
import com.dorrefen.foreoapp.shop.product.mapper.ReviewMapper
import com.dorrefen.foreoapp.shop.product.mapper.VariationMapper
import com.dorrefen.foreoapp.shop.product.mapper.VideoMapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.AvailableAt
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Place
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Reviews
import com.dorrefen.foreoapp.shop.product.model.Variation
import dagger.Module
import dagger.Provides

/**
 * No scope annotation appears on the module or its methods, so Dagger calls a provider again for
 * each injection, and every consumer gets its own mapper instance.
 */
@Module
class ProductMappingModule {

    /**
     * Dagger matches bindings on the full generic type, so a consumer must request exactly
     * Mapper<AddToCartResource, AddToCart> to receive this one.
     */
    @Provides
    fun provideAddToCartMapper(): Mapper<AddToCartResource, AddToCart> {
        return AddToCartMapper()
    }

    /**
     * The injected place mapper comes from providePlaceMapper. It is recast to nullable type
     * arguments to fit the AvailableAtMapper constructor, and the result is cast back to the
     * non-null key type that ProductMapper requests.
     */
    @Provides
    fun provideAvailableAtMapper(placeMapper: Mapper<PlaceResource, Place>): Mapper<AvailableAtResource, AvailableAt> {
        return AvailableAtMapper(
            placeMapper as Mapper<PlaceResource?, Place?>
        ) as Mapper<AvailableAtResource, AvailableAt>
    }

    @Provides
    fun providePlaceMapper(): Mapper<PlaceResource, Place> {
        return PlaceMapper()
    }

    /**
     * The cast only restates the result as the exact key type Dagger binds; it is not checked at
     * runtime.
     */
    @Provides
    fun providePropertyMapper(): Mapper<PropertyResource, Property> {
        return PropertyMapper() as Mapper<PropertyResource, Property>
    }

    /**
     * This single String-to-CharSequence binding is injected into both provideProductMapper and
     * provideVariationMapper, each of which gets a separate instance.
     */
    @Provides
    fun provideHtmlMapper(): Mapper<String, CharSequence> {
        return HtmlMapper() as Mapper<String, CharSequence>
    }

    /**
     * Binds String to Boolean under its own key, distinct from the HTML mapper's
     * String-to-CharSequence key.
     */
    @Provides
    fun provideMerverMapper(): Mapper<String, Boolean> {
        return MerverMapper() as Mapper<String, Boolean>
    }

    @Provides
    fun provideImageMapper(): Mapper<ImageResource, Media.Image> {
        return ImageMapper() as Mapper<ImageResource, Media.Image>
    }

    @Provides
    fun providePriceMapper(): Mapper<PriceResource, Price> {
        return PriceMapper()
    }

    @Provides
    fun providePerkMapper(): Mapper<PerkResource, Perk> {
        return PerkMapper() as Mapper<PerkResource, Perk>
    }

    /**
     * Top of the graph: Dagger resolves all six parameters from the other providers in this module
     * before calling this one.
     */
    @Provides
    fun provideProductMapper(
        availableAtMapper: Mapper<AvailableAtResource, AvailableAt>,
        htmlMapper: Mapper<String, CharSequence>,
        imageMapper: Mapper<ImageResource, Media.Image>,
        perkMapper: Mapper<PerkResource, Perk>,
        reviewMapper: Mapper<RatingResource, Reviews>,
        variationMapper: Mapper<Pair<VariationResource, VideoResource>, Variation>
    ): Mapper<ProductResource, Product> {
        // Each argument is recast to the nullable type arguments ProductMapper's constructor
        // declares. The variation mapper's key uses a non-null VideoResource, but here it is
        // passed as accepting Pair<VariationResource, VideoResource?>.
        return ProductMapper(
            availableAtMapper as Mapper<AvailableAtResource?, AvailableAt?>,
            htmlMapper as Mapper<String?, CharSequence?>,
            imageMapper as Mapper<ImageResource?, Media.Image?>,
            perkMapper as Mapper<PerkResource?, Perk>,
            reviewMapper as Mapper<RatingResource?, Reviews?>,
            variationMapper as Mapper<Pair<VariationResource, VideoResource?>, Variation>
        )
    }

    @Provides
    fun provideReviewMapper(): Mapper<RatingResource, Reviews> {
        return ReviewMapper() as Mapper<RatingResource, Reviews>
    }

    /**
     * The key Pair<VariationResource, VideoResource> must match the variationMapper parameter of
     * provideProductMapper exactly for Dagger to connect the two.
     */
    @Provides
    fun provideVariationMapper(
        addToCartMapper: Mapper<AddToCartResource, AddToCart>,
        imageMapper: Mapper<ImageResource, Media.Image>,
        htmlMapper: Mapper<String, CharSequence>,
        priceMapper: Mapper<PriceResource, Price>,
        propertyMapper: Mapper<PropertyResource, Property>,
        videoMapper: Mapper<VideoResource, Media.Video>
    ): Mapper<Pair<VariationResource, VideoResource>, Variation> {
        // The add-to-cart, image and price mappers pass through uncast, while the HTML, property
        // and video mappers are recast to nullable input types.
        return VariationMapper(
            addToCartMapper,
            htmlMapper as Mapper<String?, CharSequence?>,
            imageMapper,
            priceMapper,
            propertyMapper as Mapper<PropertyResource?, Property>,
            videoMapper as Mapper<VideoResource?, Media.Video?>
        )
    }

    /**
     * Supplies the video mapper that provideVariationMapper receives as its last parameter.
     */
    @Provides
    fun provideVideoMapper(): Mapper<VideoResource, Media.Video> {
        return VideoMapper() as Mapper<VideoResource, Media.Video>
    }
}
