/*
 * Turns a product resource into a Product, handing availability, reviews, perks, awards and
 * variations to the injected mappers. It first prepares the resource in place, then maps the
 * variations. Mask products keep their variation order and all others are sorted. The first mapped
 * variation then serves as current variation, default price and thumbnail source.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.PerkResource
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.RatingResource
import com.dorrefen.foreoapp.shop.api.model.VariationResource
import com.dorrefen.foreoapp.shop.api.model.VideoResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.model.AvailableAt
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Reviews
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation

class ProductMapper(
    private val availableAtMapper: Mapper<AvailableAtResource?, AvailableAt?>,
    private val htmlMapper: Mapper<String?, CharSequence?>,
    private val imageMapper: Mapper<ImageResource?, Media.Image?>,
    private val perkMapper: Mapper<PerkResource?, Perk>,
    private val reviewMapper: Mapper<RatingResource?, Reviews?>,
    private val variationMapper: Mapper<Pair<VariationResource, VideoResource?>, Variation>
) : Mapper<ProductResource, Product> {
    override fun fromResource(resource: ProductResource): Product {
        resource.refreshMaskTypePrice()
        // The variations are changed in place, so the variation mapper below sees each one's
        // product id and special tag.
        resource.variations?.onEach { variation ->
            variation.productId = resource.id
            variation.specialTag = resource.specialTag
        }
        // A null variation list maps as an empty list, and every variation is paired with the same
        // product-level video.
        val currentVariationList = variationMapper.fromResource(resource.variations?.map { Pair(it, resource.video) }
            ?: emptyList())
            .let {
                if (resource.isProductMaskType() || resource.isProductMasksType()) {
                    it
                } else {
                    // Falls back to the unsorted list when sortedVariations returns null.
                    Product.sortedVariations(it) ?: it
                }
            }
        // With no variations, both price and thumbnail are null. Otherwise the thumbnail falls
        // back to the first image url of the raw first variation.
        val price = currentVariationList.firstOrNull()?.price
        val thumbnailUrl = currentVariationList.firstOrNull()?.productListImageUrl
            ?: resource.variations?.firstOrNull()?.image?.firstOrNull()?.url
        // Source type and product_type are fixed, and missing lists and description become empty.
        // productVariantID comes from the raw first variation, which may differ from the sorted
        // current one.
        return Product(
            apiSourceType = SourceType.ShopProductsApi,
            id = resource.id,
            productVariantID = resource.variations?.firstOrNull()?.id,
            product_type = "product",
            typeId = resource.type,
            categoryIds = resource.groups ?: emptyList(),
            newCategoryIds = resource.newGroups ?: emptyList(),
            title = resource.title,
            subtitle = resource.subtitle,
            description = resource.description ?: "",
            currentVariation = currentVariationList.firstOrNull(),
            variations = currentVariationList,
            availableAt = availableAtMapper.fromResource(resource.availableAt),
            reviews = reviewMapper.fromResource(resource.rating),
            perks = perkMapper.fromResource(resource.perks ?: emptyList()),
            searchTags = resource.searchTags ?: emptyList(),
            awards = imageMapper.fromResource(resource.awards),
            manuals = resource.manuals,
            faq = resource.faq,
            worksWith = resource.worksWith
                ?: emptyList(),
            defaultPrice = price,
            defaultImg = thumbnailUrl,
            details = resource.details
        )
    }
}
