/*
 * Turns a ProductX API resource into a Product model. fromResource marks the resource as coming
 * from the products API and builds grouped variation lists through getVariations. From those
 * groups it derives the default selections, the first selectable list, buyability, the price and
 * the image. convertProperties inspects each variation's serialized properties JSON and hands
 * every option to propertyResource2Variation. That builder first rewrites the shared
 * ProductXVariation price and the PropertyResource id and label in place, then reads them, so the
 * values seen later depend on these calls running in this order.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.PerkResource
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.api.model.ProductXVariation
import com.dorrefen.foreoapp.shop.api.model.PropertiesBean
import com.dorrefen.foreoapp.shop.api.model.PropertyResource
import com.dorrefen.foreoapp.shop.api.model.SpecialTagObject
import com.dorrefen.foreoapp.shop.api.model.VideoResource
import com.dorrefen.foreoapp.shop.api.model.WorksWith
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Holds no state of its own besides TAG; fromResource only orchestrates the companion helpers,
 * which callers can also use without an instance.
 */
class ProductXMapper : Mapper<ProductX, Product> {
    val TAG = "ProductXMapper"

    companion object {

        /**
         * Returns a list of option groups, and its shape depends on the bundle kind. A mask bundle
         * gets one flattened group per API variation. Any other bundle reads only the first
         * variation, giving one group per PropertiesBean. A non-bundle product gets a single group
         * holding every option of every variation. An empty result stays an empty outer list
         * rather than a list holding one empty group.
         */
        fun getVariations(
            resource: ProductX,
            variations: List<ProductXVariation>,
        ): List<List<Variation>> {
            val bundleVariations = arrayListOf<List<Variation>>()
            when {
                resource.isProductBundleType && resource.isProductBundleMaskType -> {
                    variations.forEach { variation ->
                        val bundleSelectVariations = arrayListOf<List<Variation>>()
                        // Properties are re-serialized because they may be an array or a single
                        // object, and convertProperties picks the parse shape from the JSON text.
                        val propertiesJson = GsonUtil.toJsonString(variation.properties)
                        convertProperties(resource,
                            variation,
                            propertiesJson,
                            bundleSelectVariations,
                            null)
                        // Merges the per-bean lists into one group for this variation; for
                        // example, beans with 3 and 2 options give one group of 5.
                        val flatten = arrayListOf<Variation>()
                        bundleSelectVariations.forEach {
                            flatten.addAll(it)
                        }
                        bundleVariations.add(flatten)
                    }
                }
                resource.isProductBundleType -> {
                    // Only the first API variation is read here; any later variations add nothing
                    // to a non-mask bundle.
                    variations.firstOrNull()?.let {
                        val propertiesJson = GsonUtil.toJsonString(it.properties)
                        convertProperties(resource,
                            it,
                            propertiesJson,
                            bundleVariations,
                            null)
                    }
                }
                else -> {
                    val currentVariations = arrayListOf<Variation>()

                    variations.forEach { variation ->
                        val propertiesJson = GsonUtil.toJsonString(variation.properties)

                        // Passing null for the group list means only the flat list fills. In this
                        // branch, array JSON is reparsed as a PropertyResource list.
                        convertProperties(
                            resource,
                            variation, propertiesJson,
                            null,
                            currentVariations)
                    }

                    // With no options, nothing is added, so fromResource sees an empty list and
                    // leaves the default selections null.
                    if (currentVariations.isNotEmpty()) {
                        // Food supplements are reordered by ProductSubscribeHelper's
                        // sortByBusinessLogic before being stored as the single group.
                        if (resource.isFoodSupplements) {
                            bundleVariations.add(with(ProductSubscribeHelper) {
                                currentVariations.sortByBusinessLogic() })
                        } else {
                            bundleVariations.add(currentVariations)
                        }

                    }
                }
            }
            return bundleVariations
        }

        /**
         * A mask bundle returns every group flattened into one list, which is empty rather than
         * null when variations is null. A default bundle returns the first group with more than
         * one option; group sizes [1, 3, 2] pick the size-3 group, and all single-option groups
         * give null. Any other type takes the first group.
         */
        fun findFirstSelectVariations(
            resource: ProductX,
            variations: List<List<Variation>>?,
        ): List<Variation>? = when {
            resource.isProductBundleMaskType -> {
                var flatten = arrayListOf<Variation>()
                variations?.forEach {
                    flatten.addAll(it)
                }
                flatten
            }
            resource.isProductBundleDefaultType -> variations?.firstOrNull { it.size > 1 }
            else -> variations?.firstOrNull()
        }

        /**
         * Builds one Variation per property of each nested variation resource. A nested resource
         * with null properties still yields one Variation, with a null property. The position in
         * propertiesBean.variations is passed as index so that propertyResource2Variation reads
         * that same entry's addToCart, sku, id and price. A null variationId makes each option
         * carry its nested resource's own id.
         */
        fun propertiesBean2VariationList(
            resource: ProductX,
            variationId: Long?,
            variation: ProductXVariation,
            propertiesBean: PropertiesBean,
        ): List<Variation> {
            val variations = arrayListOf<Variation>()
            propertiesBean.variations?.forEachIndexed { index, shopVariationResource ->
                when (val properties = shopVariationResource.properties) {
                    null -> variations.add(propertyResource2Variation(resource,
                        variationId ?: shopVariationResource.id.toLong(),
                        variation,
                        propertiesBean,
                        null,
                        index))
                    else -> {
                        properties.forEach { propertyResource ->
                            variations.add(propertyResource2Variation(resource,
                                variationId ?: shopVariationResource.id.toLong(),
                                variation,
                                propertiesBean,
                                propertyResource,
                                index))
                        }
                    }
                }
            }
            return variations
        }

        /**
         * Builds a single Variation from the API variation, the optional bean and the optional
         * property. It mutates the property's id and label, and for products-API bundles the
         * variation's price, before mapping them. So the PropertyMapper and PriceMapper calls
         * below see the rewritten values, and so does any later reader of the same
         * ProductXVariation.
         */
        fun propertyResource2Variation(
            resource: ProductX,
            variationId: Long,
            variation: ProductXVariation,
            propertiesBean: PropertiesBean?,
            propertyResource: PropertyResource?,
            index: Int,
        ): Variation {

            // The bean entry's addToCart is round-tripped through JSON into an AddToCartResource.
            // When there is no bean or entry, or that conversion gives null, the variation's own
            // addToCart is used.
            val addtoCart = GsonUtil.jsonToBean<AddToCartResource>(
                GsonUtil.toJsonString(propertiesBean?.variations?.get(index)?.addToCart),
                AddToCartResource::class.java
            ) ?: variation.addToCart

            // When the fallback was taken, this writes the resource's direct_add_to_cart into the
            // variation's own addToCart object.
            addtoCart?.direct_add_to_cart = resource.direct_add_to_cart

            // An option is unselectable only when the entry's addToCart prints exactly as "false".
            // A missing bean or entry counts as selectable.
            val selectable =
                propertiesBean?.variations?.get(index)?.addToCart?.toString() != "false"
            val imageUrls = getVariationImages(variation)
            // The thumbnail comes from the nested entry whose id equals variationId, not from the
            // index.
            val thumbImageUrl = getPropertiesBeanThumbnailImage(variationId, propertiesBean)
            val fullImageUrls = variation.images
            val description: String? = getVariationDescription(resource, variation, propertyResource)
            val specialTag: Pair<String, Boolean>? = getVariationSpecialTag(resource, variation)
            val title = propertiesBean?.title
            // Plain products and mask bundles take the resource-level switcher text ("" when
            // absent); other types take the bean's own text, which is null without a bean.
            val group_title = when {
                resource.isProductType
                        || resource.isProductBundleMaskType -> {
                    resource.variation_switcher_text ?: ""
                }
                else -> propertiesBean?.variation_switcher_text
            }
            var badge: String? = getVariationBadge(resource, variation)
            // This must run before PropertyMapper below, which maps the id and label it
            // overwrites.
            updateVariationPropertiesInfo(resource, variation, propertyResource)
            // fromResource always sets VueProductsApi before calling in, so through that path only
            // the products-API price rewrite applies.
            when (resource.apiSource) {
                SourceType.VueProductsApi -> updateVariationPropertiePriceOfVueProductsApi(resource,
                    variation)
                SourceType.VueCollectionApi -> updateVariationPropertiePriceOfVueCollectionApi(
                    resource,
                    variation, index = index)
                else -> {
                    // do nothing
                }
            }
            // The sku text becomes skuId and the entry's numeric id becomes propertyVariationId;
            // both are looked up by index, and the id is -1 when there is no entry.
            val sku = propertiesBean?.variations?.get(index)?.sku?.toString()
            val skuId = propertiesBean?.variations?.get(index)?.id?.toInt() ?: -1
            val videoUrl = variation.additional_description

            // An Empty mapped property is replaced for masks: a mask product gets ImageSelect with
            // the variation title. A mask bundle gets Volume with title_qta, then title, then "".
            val property = PropertyMapper().fromResource(propertyResource).run {
                when {
                    this is Property.Empty && resource.isProductMaskType -> Property.ImageSelect(variation.title
                        ?: "")
                    this is Property.Empty && resource.isProductBundleMaskType -> Property.Volume(variation.title_qta
                        ?: variation.title ?: "")
                    else -> this
                }
            }
            // The subscription plan is found by matching each plan id against the mapped
            // property's planId; there is none when no plan matches.
            val subscriptionPlan = variation.subscription_plans?.find {
                it.id == property?.planId
            }
            // With no one-time subscription price, the variation price maps as is. Otherwise a
            // one-time-purchase copy is built: its discounted part is the discounted price when
            // that has a numeric value, else total_price. Its original part is the plan's one-time
            // total price, else the variation's original. copy leaves variation.price itself
            // untouched.
            val selectedPrice = if (subscriptionPlan?.one_time_subscription_price == null) {
                PriceMapper().fromResource(variation.price)
            } else {
                val variationPrice = variation.price
                val discounted = when {
                    variationPrice.discounted?.numeric == null -> variationPrice.total_price
                    else -> variationPrice.discounted
                }
                val original = subscriptionPlan.one_time_subscription_price?.total_price
                    ?: variationPrice.original

                val oneTimePurchase = variationPrice.copy(
                    original = original,
                    discounted = discounted
                )
                PriceMapper().fromResource(oneTimePurchase)
            }
            // getOrNull makes an out-of-range index give a null component price here, unlike the
            // get lookups above.
            val unitValue = propertiesBean?.variations?.getOrNull(index)?.price?.original?.let {
                PriceMapper().fromResource(
                    it)
            }

            val sequence = variation.contains
            // A numeric quantity is normalized, so "2.00" becomes "2". Text that is not a number
            // is kept as given. A bean with a null quantity gives null, and no bean at all gives
            // "1".
            val quantity = propertiesBean?.quantity?.toBigDecimalOrNull()
                ?.stripTrailingZeros()
                ?.toPlainString()
                ?: if (propertiesBean != null) propertiesBean.quantity else "1"
            // The identifier starts with the unit rate, e.g. "3__...", only positive values are kept
            val unitRate = propertiesBean?.identifier?.substringBefore("__")
                ?.toBigDecimalOrNull()
                ?.stripTrailingZeros()
                ?.toPlainString()
                ?.toLongOrNull()
                ?.takeIf { it > 0L }
            // No video is passed, so the media list holds only the variation's mapped images.
            val mediaList = mapMedia(variation.images, null)
            val perks = variation.perks?.let { PerkMapper().fromResource(it) }
            val addToCart = addtoCart?.let { AddToCartMapper().fromResource(it) }
            // The first positional value is the bean id, or -1 for options built without a bean.
            // The first image URL fills two slots and is null when the variation has no images.
            return Variation(
                propertiesBean?.id?.toLong() ?: -1L,
                variationId,
                variation.title,
                description,
                HtmlMapper().fromResource(sequence),
                selectedPrice,
                quantity,
                imageUrls.firstOrNull(),
                imageUrls.firstOrNull(),
                thumbImageUrl,
                fullImageUrls,
                perks,
                mediaList,
                property,
                addToCart,
                selectable,
                emptySet(),
                badge,
                specialTag,
                title,
                group_title,
                skuId = sku,
                propertyVariationId = skuId,
                additional_description = videoUrl,
                subscriptionPlan = subscriptionPlan,
                htmlContains = sequence,
                componentOriginalPrice = unitValue,
                componentProductId = unitRate,
            )
        }

        /**
         * Returns the title of the first bean when the properties JSON is an array, or the
         * object's own title when it is an object. Any other JSON value gives null.
         */
        fun getPropertiesLabel(
            resource: ProductX,
            variation: ProductXVariation,
        ): String? {
            val propertiesJson = GsonUtil.toJsonString(variation.properties)
            return when (JSONTokener(propertiesJson).nextValue()) {
                is JSONArray -> {
                    val propertiesBeans = GsonUtil.jsonToList(propertiesJson,
                        PropertiesBean::class.java)
                    propertiesBeans.firstOrNull()?.title
                }
                is JSONObject -> {
                    val propertyResource =
                        GsonUtil.jsonToBean(propertiesJson, PropertyResource::class.java)
                    propertyResource?.title
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Capacity leaves room for the image count plus one optional video. Images that map to
         * null are dropped, and the video, if it maps, goes last.
         */
        fun mapMedia(
            imageResources: List<ImageResource>?,
            videoResource: VideoResource?,
        ): ArrayList<Media> {
            val mediaList = ArrayList<Media>((imageResources?.size ?: 0) + 1)
            mediaList.addAll(ImageMapper().fromResource(imageResources ?: emptyList()).filterNotNull())
            VideoMapper().fromResource(videoResource)?.let {
                mediaList.add(it)
            }
            return mediaList
        }

        /**
         * Does nothing when propertyResource is null or the resource is neither a plain product
         * nor a mask bundle. Plain products get id "volume" or "color" from their bundle name,
         * except the two bundles listed first. Mask bundles always get "volume" plus a label.
         */
        fun updateVariationPropertiesInfo(
            resource: ProductX,
            variation: ProductXVariation,
            propertyResource: PropertyResource?,
        ) {
            when {
                resource.isProductType -> {
                    when (resource.bundle) {
                        "food_supplements", "faqswiss" -> {
                            // these bundles keep the property id from the api
                        }

                        "cleanser", "charger", "accessories" -> {
                            propertyResource?.id = "volume"
                        }
                        else -> {
                            propertyResource?.id = "color"
                        }
                    }
                }
                resource.isProductBundleMaskType -> {
                    propertyResource?.id = "volume"
                    when {
                        // A "qta" render type on either the resource or the variation takes
                        // precedence over the API source.
                        resource.render_type == "qta" || variation.render_type == "qta" -> {
                            propertyResource?.label =
                                variation.title_qta ?: variation.title
                        }
                        // For the collection API, the label comes only from the properties JSON
                        // and may end up null even when the variation has a title.
                        resource.apiSource == SourceType.VueCollectionApi -> {
                            propertyResource?.label =
                                getPropertiesLabel(resource, variation)
                        }
                        else -> {
                            propertyResource?.label = variation.title
                                ?: getPropertiesLabel(resource, variation)
                        }
                    }
                }
            }
        }

        /**
         * Runs only for bundles with a non-zero bundleSavingsNumber. It rewrites variation.price
         * in place so that the original equals the discounted price plus the bundle savings,
         * rounded to cents. The discounted part is replaced by a copy of original when it has no
         * display text.
         */
        private fun updateVariationPropertiePriceOfVueCollectionApi(
            resource: ProductX,
            variation: ProductXVariation,
            index: Int,
        ) {
            val bundleSavingsNumber = variation.price.bundleSavingsNumber
            if (!resource.isProductBundleType || bundleSavingsNumber == null
                || bundleSavingsNumber == 0.0
            ) {
                return
            }
            val original = variation.price.original
            // A discounted price without display text becomes the original price carrying the
            // discounted savings.
            val discounted =
                when {
                    variation.price.discounted?.display?.isNullOrBlank() == false -> variation.price.discounted
                    else -> {
                        original.copy(savings = variation.price.discounted?.savings)
                    }
                }
            var orginalPrice = when {
                // Here original becomes savings minus (original minus discounted) plus original,
                // which reduces to discounted plus savings. For example, original 100, discounted
                // 80 and savings 30 give 30 - 20 + 100 = 110.
                variation.price.discounted?.display?.isNullOrBlank() == false -> {
                    val originalNumber = original.numeric ?: 0.0
                    val discountedNumber = variation.price.discounted?.numeric ?: 0.0
                    val bundleSavingsNumberBigDecimal =
                        BigDecimal.valueOf(bundleSavingsNumber).setScale(2, RoundingMode.HALF_UP)
                    val subBigDecimal =
                        BigDecimal.valueOf(originalNumber - discountedNumber).setScale(2, RoundingMode.HALF_UP)
                    val originalBigDecimal =
                        BigDecimal.valueOf(originalNumber).setScale(2, RoundingMode.HALF_UP)
                    // Multiplying by 100, rounding and dividing by 100.0 keeps two decimals; for
                    // example, 109.996 becomes 110.0.
                    val newOriginalNumber = Math.round((bundleSavingsNumberBigDecimal.toDouble()
                            - subBigDecimal.toDouble()
                            + originalBigDecimal.toDouble()) * 100) / 100.0
                    original.copy(
                        display = getFormatedPrice(original.symbol ?: "",
                            newOriginalNumber,
                            original.position ?: 0),
                        numeric = newOriginalNumber,
                        savings = original.savings,
                    )
                }
                else -> {
                    // Without a bundleSavings text, the original is left unchanged. Otherwise the
                    // original becomes original plus savings, for example 100 + 30 = 130.
                    if (variation.price.bundleSavings.isNullOrBlank()) {
                        null
                    } else {
                        val originalNumber = original.numeric ?: 0.0
                        val total = bundleSavingsNumber + originalNumber

                        val newOriginalNumber = BigDecimal.valueOf(total).setScale(2,
                            RoundingMode.HALF_UP).toDouble()
                        original.copy(
                            display = getFormatedPrice(original.symbol ?: "",
                                newOriginalNumber,
                                original.position ?: 0),
                            numeric = newOriginalNumber,
                            savings = original.savings,
                        )
                    }
                }
            }

            // A null result keeps the existing original, but the discounted part is always
            // overwritten.
            orginalPrice?.let {
                variation.price.original = it
            }
            variation.price.discounted = discounted
        }

        /**
         * Only mask and default bundles are changed. A discounted price without display text
         * becomes a copy of the original with the discounted savings, and the original is replaced
         * by total_price when present.
         */
        private fun updateVariationPropertiePriceOfVueProductsApi(
            resource: ProductX,
            variation: ProductXVariation,
        ) {
            if (!resource.isProductBundleMaskType && !resource.isProductBundleDefaultType) return

            val original = variation.price.original
            val discounted =
                when {
                    variation.price.discounted?.display?.isNullOrBlank() == false -> variation.price.discounted
                    else -> {
                        original.copy(savings = variation.price.discounted?.savings)
                    }
                }
            val total_price = variation.price.total_price

            variation.price.discounted = discounted
            total_price?.let {
                variation.price.original = total_price
            }
        }

        private fun updateVariationPropertiePriceOfVueProductsApiVersionA(
            resource: ProductX,
            variation: ProductXVariation,
            propertiesBean: PropertiesBean?,
            index: Int,
        ) {
            if (!resource.isProductBundleType) return

            val quantity = propertiesBean?.quantity
            if (quantity.isNullOrBlank()) return

            val quantityNumber = propertiesBean?.quantity?.toInt() ?: 1
            val original = variation.price.original
            val discounted = variation.price.discounted.let {
                when {
                    it?.display.isNullOrBlank() -> original.copy(savings = it?.savings)
                    else -> it
                }
            }
            var orginalNumber = 0.0
            if (resource.isProductBundleMaskType) {
                propertiesBean?.variations?.forEach {
                    it.price?.original?.numeric?.let { numeric ->
                        orginalNumber += numeric * quantityNumber
                    }
                }
            } else {
                propertiesBean?.variations?.get(index)?.price?.original?.numeric?.let {
                    orginalNumber += it * quantityNumber
                }
            }

            val orginal = original.copy(
                display = getFormatedPrice(original.symbol ?: "",
                    orginalNumber,
                    original.position ?: 0),
                numeric = orginalNumber,
                savings = original.savings,
            )
            variation.price.original = orginal
            variation.price.discounted = discounted
        }

        /**
         * Position 0 puts the trimmed symbol before the number and any other value puts it after.
         * For example, ("$", 1234.5, 0) gives "$ 1,234.5" and position 1 gives "1,234.5 $".
         */
        fun getFormatedPrice(symbol: String, numeric: Double, position: Int = 0): String {
            val numberFormat = numberFormat(numeric)
            return when (position) {
                0 -> "${symbol.trim()} $numberFormat"
                else -> {
                    "$numberFormat ${symbol.trim()}"
                }
            }
        }

        /**
         * Locale.US fixes comma grouping and a dot decimal whatever the device locale. The default
         * number instance drops trailing zeros and keeps at most three fraction digits, so 110.0
         * prints as "110".
         */
        fun numberFormat(numeric: Double): String {
            val numberFormat: NumberFormat =
                NumberFormat.getNumberInstance(Locale.US)
            return numberFormat.format(numeric)
        }

        /**
         * Only the first image's badge is checked. A non-blank award badge wins over a promo
         * badge, and the resource's awards URL is the last fallback.
         */
        fun getVariationBadge(
            resource: ProductX,
            variation: ProductXVariation,
        ): String? {
            val imageBadge = variation.images?.firstOrNull()?.badge
            val bageAward = imageBadge?.award_badge
            val bagePromo = imageBadge?.promo_badge
            return when {
                !(bageAward.isNullOrBlank()) -> bageAward
                !(bagePromo.isNullOrBlank()) -> bagePromo
                else -> {
                    resource.awards?.url
                }
            }
        }

        /**
         * A missing URL becomes an empty string, so the list stays the same length and order as
         * the images.
         */
        fun getVariationImages(variation: ProductXVariation): List<String> {
            val imageResources = variation.images
            val images = arrayListOf<String>()
            imageResources?.forEach {
                images.add(it.url ?: "")
            }
            return images
        }

        /**
         * Gives null when there is no bean, no nested entry has this id, or the matching entry has
         * no thumbnail.
         */
        fun getPropertiesBeanThumbnailImage(
            variationId: Long,
            propertiesBean: PropertiesBean?,
        ): String? {
            propertiesBean?.variations?.apply {
                val variationResource = find {
                    it.id.toLong() == variationId
                }
                return variationResource?.thumbnail_image?.url ?: return null
            }
            return null
        }

        /**
         * A resource-level specialTag is converted through JSON into a SpecialTagObject. Its tag
         * is returned with true unless it contains "[hide]". A hidden or missing tag returns null
         * without looking at image badges. Only without a resource tag is the first image's
         * discount percentage used; for example, 20 gives ("20%", false), while 0 or no value
         * gives null.
         */
        fun getVariationSpecialTag(
            resource: ProductX,
            variation: ProductXVariation,
        ): Pair<String, Boolean>? {
            if (resource.specialTag != null) {
                GsonUtil.jsonToBean(
                    GsonUtil.toJsonString(resource.specialTag),
                    SpecialTagObject::class.java
                )?.apply {
                    val tag = this.tag
                    if (tag != null && !tag.contains("[hide]")) {
                        return Pair(tag, true)
                    }
                }
            } else if (variation.images?.firstOrNull()?.badge?.discount_badge?.promo_percentage != 0) {
                variation.images?.firstOrNull()?.badge?.discount_badge?.promo_percentage?.let {
                    if (it != null) {
                        return Pair("$it%", false)
                    }
                }
            }
            return null
        }

        /**
         * Only plain products get a description: the trimmed HTML-mapped subtitle, or the
         * property's label when the subtitle maps to nothing.
         */
        fun getVariationDescription(
            resource: ProductX,
            variation: ProductXVariation,
            proppertyResource: PropertyResource?,
        ): String? =
            when {
                resource.isProductType -> {
                    HtmlMapper().fromResource(variation.subtitle).run {
                        if (isNullOrEmpty()) proppertyResource?.label else trim().toString()
                    }
                }
                resource.isProductBundleDefaultType -> {
                    null
                }
                resource.isProductBundleMaskType -> {
                    null
                }
                else -> {
                    null
                }
            }

        /**
         * Returns the titles in input order, or null rather than an empty list for null or empty
         * input.
         */
        fun getWorksWith(worksWith: List<WorksWith>?): List<String>? =
            when {
                worksWith.isNullOrEmpty() -> {
                    null
                }
                else -> {
                    val worksWithList = arrayListOf<String>()
                    worksWith.forEach {
                        worksWithList.add(it.title)
                    }
                    worksWithList
                }
            }

        fun getperks(
            perks: List<PerkResource>?,
        ): List<Perk>? = perks?.let { PerkMapper().fromResource(it) }

        /**
         * A mask bundle selects only the first option of the first group. Every other type selects
         * the first option of every group and skips empty groups. For example, [[a, b], [c]] gives
         * [a, c], or just [a] for a mask bundle.
         */
        fun getDefaultVariation(
            resource: ProductX,
            bundleVariations: List<List<Variation>>,
        ): ArrayList<Variation> {
            val defaultSelectedVariations = arrayListOf<Variation>()
            when {
                resource.isProductBundleType && resource.isProductBundleMaskType -> {
                    bundleVariations.firstOrNull()?.let {
                        it.firstOrNull()?.let {
                            defaultSelectedVariations.add(it)
                            return defaultSelectedVariations
                        }
                    }
                    return defaultSelectedVariations
                }
                resource.isProductBundleType -> {
                    bundleVariations.forEach {
                        it.firstOrNull()?.let { defaultVariation ->
                            defaultSelectedVariations.add(defaultVariation)
                        }
                    }
                    return defaultSelectedVariations
                }

                else -> {
                    bundleVariations.forEach {
                        it.firstOrNull()?.let { defaultVariation ->
                            defaultSelectedVariations.add(defaultVariation)
                        }
                    }
                    return defaultSelectedVariations
                }
            }
        }

        /**
         * Writes into whichever of the two target lists is non-null; getVariations passes exactly
         * one of them. Null, blank or "null" JSON yields a single option built from the variation
         * itself. Array JSON yields one group per bean for bundles, or one option per
         * PropertyResource otherwise. Object JSON fills only the flat list, so callers that pass
         * only the group list get nothing from it.
         */
        private fun convertProperties(
            resource: ProductX,
            variation: ProductXVariation,
            propertiesJson: String?,
            bundleVariations: ArrayList<List<Variation>>?,
            productVariations: ArrayList<Variation>?,
        ) {
            // Both absent JSON and the literal text null lead to one option built with no bean, no
            // property and index 0.
            if (propertiesJson.isNullOrBlank() || propertiesJson == "null") {
                variation.apply {
                    val currentVaration = propertyResource2Variation(resource,
                        this.id,
                        this,
                        null,
                        null,
                        0)
                    bundleVariations?.add(arrayListOf(currentVaration))
                    productVariations?.add(currentVaration)
                }
            } else {
                // nextValue reads only the first JSON value to choose the parse shape; a value
                // that is neither an array nor an object adds no options.
                when (JSONTokener(propertiesJson).nextValue()) {
                    is JSONArray -> {
                        var propertiesBeans =
                            GsonUtil.jsonToList(propertiesJson, PropertiesBean::class.java)
                        when {
                            resource.isProductBundleMaskType -> {
                                propertiesBeans.forEach { propertiesBean ->
                                    bundleVariations?.add(propertiesBean2VariationList(resource,
                                        variation.id,
                                        variation,
                                        propertiesBean))
                                }

                            }
                            // A null variationId here lets each option keep its nested resource's
                            // id instead of the parent variation's id.
                            resource.isProductBundleDefaultType -> {
                                propertiesBeans.forEach { propertiesBean ->
                                    bundleVariations?.add(propertiesBean2VariationList(resource,
                                        null,
                                        variation,
                                        propertiesBean))
                                }
                            }
                            else -> {
                                val propertyResources =
                                    GsonUtil.jsonToList(propertiesJson, PropertyResource::class.java)
                                propertyResources.forEach { propertryResource ->
                                    productVariations?.add(propertyResource2Variation(resource,
                                        variation.id,
                                        variation,
                                        null,
                                        propertryResource,
                                        0))
                                }
                            }
                        }
                    }
                    is JSONObject -> {
                        GsonUtil.jsonToBean(
                            propertiesJson,
                            PropertyResource::class.java
                        )?.apply {
                            productVariations?.add(propertyResource2Variation(resource,
                                variation.id,
                                variation,
                                null,
                                this,
                                0))
                        }
                    }
                }
            }
        }

        /**
         * Only default bundles can be unbuyable. Any group with exactly one option whose
         * canAddToCart is false makes the whole bundle unbuyable; a null value counts as buyable,
         * and groups with several options are not checked.
         */
        fun getDefaultBundleBuyable(
            resource: ProductX,
            bundleVariations: List<List<Variation>>?,
        ): Boolean {
            if (!resource.isProductBundleDefaultType) return true
            if (bundleVariations.isNullOrEmpty()) return true
            var defaultSelectedBuyable = true
            bundleVariations.forEach {
                if (it.size == 1) it.firstOrNull()?.apply {
                    if (canAddToCart == false) defaultSelectedBuyable = false
                }
            }
            return defaultSelectedBuyable
        }

        /**
         * Collects the selected options' ids as text, so id 42 becomes "42". It returns the first
         * image of the first API variation whose product_combo contains them all, or else that
         * variation's first image. With no selection the id list is empty, so the first image with
         * any non-null product_combo matches.
         */
        fun getDefaultImg(
            resource: ProductX,
            initialBundleSelectedVariations: ArrayList<Variation>?,
        ): String? {
            val images = resource.variations?.firstOrNull()?.images
            val ids = arrayListOf<String>()
            // Use the first image whose product_combo covers all selected variation ids
            initialBundleSelectedVariations?.forEach { variation ->
                ids.add(variation.id.toInt().let {
                    "$it"
                })
            }
            images?.firstOrNull { it.product_combo?.containsAll(ids) == true }?.url?.let {
                return it
            }
            return resource.variations?.firstOrNull()?.images?.firstOrNull()?.url
        }

    }

    /**
     * Sets apiSource first because propertyResource2Variation branches on it while getVariations
     * runs. The default image is taken before the food-supplement regrouping replaces the default
     * selections.
     */
    override fun fromResource(resource: ProductX): Product {
        resource.apiSource = SourceType.VueProductsApi
        val volumeOptions = getWorksWith(resource.worksWith)
        val perks = getperks(resource.variations?.firstOrNull()?.perks)
        var bundle_product_variations: List<List<Variation>>? =
            resource.variations?.let { getVariations(resource, it) }
        var defaultSelectVariations: ArrayList<Variation>? =
            if (bundle_product_variations.isNullOrEmpty()) null else getDefaultVariation(
                resource, bundle_product_variations)
        val defaultBundleBuyable = getDefaultBundleBuyable(resource, bundle_product_variations)
        var initialFilterSelectVeriations: List<Variation>? =
            findFirstSelectVariations(resource, bundle_product_variations)

        // Plain products get sorted variations; masks and food supplements keep their order
        if ((!resource.isProductType || resource.isProductMaskType || resource.isProductMasksType || resource.isFoodSupplements).not()) {
            // When sortedVariations returns null, the unsorted list is kept.
            initialFilterSelectVeriations =
                Product.sortedVariations(initialFilterSelectVeriations) ?: initialFilterSelectVeriations
        }


        // The current variation is the first entry of the filtered list, falling back to the first
        // option of the first group.
        val firstSelectedVariation =
            initialFilterSelectVeriations?.firstOrNull() ?: bundle_product_variations?.firstOrNull()
                ?.firstOrNull()

        val firstVariation = resource.variations?.firstOrNull()
        // This price is read after getVariations, which for products-API bundles has already
        // rewritten this same variation's price in place.
        val vueProductsApiPrice = when {
            firstVariation?.price != null -> PriceMapper().fromResource(firstVariation.price)
            else -> null
        }
        val defaultImg =
            getDefaultImg(resource, defaultSelectVariations)

        // Food supplements have their first group rebuilt into new groups by
        // ProductSubscribeHelper, and each new group's first option becomes a default selection.
        if (resource.isFoodSupplements && bundle_product_variations != null) {

            val firstSingleVariation: List<Variation>? = bundle_product_variations.firstOrNull()
            if (firstSingleVariation != null) {
                bundle_product_variations =
                    ProductSubscribeHelper.getBundleVariations(firstSingleVariation, null)
                defaultSelectVariations =
                    bundle_product_variations?.map { it.first() }?.toMutableList() as ArrayList<Variation>?
            }
        }

        // Category lists, search tags, reviews, FAQ and availability are not filled from the
        // resource; they are left empty or null.
        val variants = Product(
            apiSourceType = resource.apiSource,
            id = resource.id,
            productVariantID = resource.variations?.firstOrNull()?.id,
            product_type = resource.product_type ?: "",
            typeId = resource.bundle,
            categoryIds = emptyList(),
            newCategoryIds = emptyList(),
            title = resource.title ?: "",
            subtitle = resource.subtitle ?: "",
            description = resource.description ?: "",

            currentVariation = firstSelectedVariation,
            variations = initialFilterSelectVeriations ?: arrayListOf(),
            currentMultipleVariation = defaultSelectVariations,
            bundleVariations = bundle_product_variations ?: arrayListOf(),

            availableAt = null,
            reviews = null,
            perks = perks ?: emptyList(),
            searchTags = emptyList(),

            awards = ImageMapper().fromResource(resource.awards),
            manuals = resource.manual?.href,
            faq = null,
            worksWith = volumeOptions ?: emptyList(),
            isBundleBuyable = defaultBundleBuyable,

            defaultPrice = vueProductsApiPrice,
            defaultImg = defaultImg,
            details = resource.details,

        )
        return variants
    }
}
