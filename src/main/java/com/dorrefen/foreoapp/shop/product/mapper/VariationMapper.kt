/*
 * Builds the app's Variation model from a variation resource paired with a video resource. Price,
 * property, add-to-cart state, HTML description, images and video are each handed to an injected
 * mapper. The remaining fields are derived here: a joined "contains" text, the id used for masked
 * reviews, a special tag and a savings percentage. The mapper keeps no mutable state of its own,
 * so calls are independent of each other.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.PriceResource
import com.dorrefen.foreoapp.shop.api.model.PropertyResource
import com.dorrefen.foreoapp.shop.api.model.VariationResource
import com.dorrefen.foreoapp.shop.api.model.VideoResource
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation

import java.math.BigDecimal
import java.math.RoundingMode

class VariationMapper(
        private val addToCartMapper: Mapper<AddToCartResource, AddToCart>,
        private val htmlMapper: Mapper<String?, CharSequence?>,
        private val imageMapper: Mapper<ImageResource, Media.Image>,
        private val priceMapper: Mapper<PriceResource, Price>,
        private val propertyMapper: Mapper<PropertyResource?, Property>,
        private val videoMapper: Mapper<VideoResource?, Media.Video?>,
) : Mapper<Pair<VariationResource, VideoResource>, Variation> {

    override fun fromResource(resource: Pair<VariationResource, VideoResource>): Variation {
        val (variation, video) = resource
        val specialTag = getVariationSpecialTag(variation)
        val title = variation.title
        val propertyVariationText = variation.properties?.variations?.firstOrNull()?.variation_switcher_text
        // Written from inside the buildString lambda. It becomes the first property variation's id
        // (which may itself be null), or the variation's own id when the property variations are
        // null or empty.
        var id: String? = null
        val contentText = buildString {
            variation.properties?.variations?.takeIf { it.isNotEmpty() }?.let { variations ->
                id = variations.firstOrNull()?.id
                // Example: entries ("Brush head", 2) and ("Case", 1) give "Brush head (x 2),Case".
                variations
                        .map {
                            // An entry with no quantity maps to null and is then skipped, as is
                            // one whose content is null or blank.
                            val quantity = it.quantity?.toInt() ?: return@map null
                            val content = it.content
                            if (quantity > 1) "$content (x $quantity)" else content
                        }
                        .forEachIndexed { index, s ->
                            if (!s.isNullOrBlank()) {
                                // A separator goes before every kept entry but the first, and entries
                                // are joined by "," with no space.
                                if (isNotEmpty()) {
                                    append(",")
                                }
                                append(s)
                            }
                        }
            } ?: run {
                id = variation.id.toString()
            }
        }
        // Mapped once so that the same Price feeds both the model and savingsPercentage.
        val price = priceMapper.fromResource(variation.price)
        val property = propertyMapper.fromResource(variation.properties).let {
            // An empty or unrecognised property becomes an image selector labelled with the title,
            // or with "" when the title is null.
            when (it) {
                is Property.Empty, is Property.Unknow -> Property.ImageSelect(variation.title.orEmpty())
                else -> it
            }
        }
        // Both productVariationPropertyId and id take the variation id. Quantity, canAddToCart and
        // the null image, perk and badge fields are fixed values, not read from the resource.
        return Variation(
                productVariationPropertyId = variation.id,
                id = variation.id,
                title = variation.title,
                description = htmlMapper.fromResource(variation.description),
                contains = contentText,
                price = price,
                qta = "1",
                searchResultsImageUrl = resource.first.searchResultsImage,
                productListImageUrl = variation.image?.firstOrNull()?.url,
                thumbnail_image = null,
                bundleImages = null,
                perks = null,
                media = mapMedia(variation.image, video),
                property = property,
                addToCart = addToCartMapper.fromResource(variation.addToCart),
                canAddToCart = true,
                treatmentIds = variation.treatments?.toSet() ?: emptySet(),
                badgeUrl = null,
                specialTag = specialTag,
                propertiesTitle = title,
                variationSwitcherText = propertyVariationText,
                maskReviewsVariationId = id,
                savingsPercentage = savingsPercentage(price)
        )
    }

    private fun savingsPercentage(price: Price): Int {
        val originalPrice = price.original?.numeric ?: 0.0
        // A missing price defaults to 0.0, so the check below returns 0 for it.
        val discountedPrice = price.discounted?.numeric ?: 0.0

        if (originalPrice <= 0.0 || discountedPrice <= 0.0) return 0
        if (originalPrice <= discountedPrice) return 0

        // Both prices are truncated to cents, and the difference is scaled by 100 and floored
        // against the untruncated original. Example: original 49.99 and discounted 39.99 give
        // 1000.00 / 49.99 = 20.004, so the result is 20.
        return BigDecimal.valueOf(originalPrice)
                .setScale(2, RoundingMode.DOWN)
                .subtract(BigDecimal.valueOf(discountedPrice)
                        .setScale(2, RoundingMode.DOWN))
                .multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(originalPrice), 0, RoundingMode.FLOOR)
                .toInt()
    }

    // A non-empty special tag wins ("[hide]" hides it); otherwise the discount percentage is shown.
    private fun getVariationSpecialTag(variation: VariationResource): Pair<String, Boolean>? {
        val percentage = variation.image
                ?.firstOrNull()
                ?.badge
                ?.discount_badge
                ?.promo_percentage
        val tag = variation.specialTag
        return when {
            // The Boolean is true for an explicit tag and false for a percentage-derived one. A
            // percentage of 15 gives "15%" to false. A null or zero percentage gives no tag.
            !tag.isNullOrEmpty() -> if (tag != "[hide]") tag to true else null
            else -> percentage
                    ?.takeIf { it != 0 }
                    ?.let { "$it%" to false }
        }
    }

    /**
     * Capacity is the image count plus one slot for the video. Images come first, with null
     * results dropped, and the video is appended last only when its mapper returns non-null.
     */
    private fun mapMedia(imageResources: List<ImageResource>?, videoResource: VideoResource?): ArrayList<Media> =
            ArrayList<Media>(
                    (imageResources?.size
                            ?: 0) + 1
            ).apply {
                addAll(imageMapper.fromResource(imageResources.orEmpty()).filterNotNull())
                videoMapper.fromResource(videoResource)?.let { add(it) }
            }
}
