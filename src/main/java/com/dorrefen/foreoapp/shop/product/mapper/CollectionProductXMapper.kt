/*
 * Builds a Product model from a ProductX collection response. fromResource tags the resource with
 * the collection source type and then derives two variation sets. A nested set comes from the
 * ProductXMapper helpers and drives the default multiple variation, bundle buyability and the
 * default image. A flat set comes from this class's getVariations, which serializes each
 * variation's properties to JSON and converts them according to JSON shape and product type. The
 * first flat entry, or else the first entry of the first nested group, becomes the current
 * variation.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.api.model.ProductXVariation
import com.dorrefen.foreoapp.shop.api.model.PropertiesBean
import com.dorrefen.foreoapp.shop.api.model.PropertyResource
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class CollectionProductXMapper : Mapper<ProductX, Product>{

        val TAG = "CollectionProductXMapper"

        override fun fromResource(resource: ProductX): Product {
            // This changes the caller's ProductX itself, and the value is read back below for
            // apiSourceType.
            resource.apiSource = SourceType.VueCollectionApi
            val worksWith = ProductXMapper.getWorksWith(resource.worksWith)

            val groupedVariations = resource.variations?.let { ProductXMapper.getVariations(resource, it) }

            // Stays null when the nested list is null or empty, so getDefaultVariation always
            // receives at least one group.
            var defaultVariations = if(groupedVariations.isNullOrEmpty()) {
                null
            } else {
                ProductXMapper.getDefaultVariation(resource, groupedVariations)
            }

            // Flat list from the private getVariations below; it is null only when
            // resource.variations is null.
            val expand = resource.variations?.let {
                getVariations(resource, it)
            }
            // Only plain product types are sorted; mask, masks and food supplement types are not.
            // If Product.sortedVariations returns null, the unsorted list is kept.
            val selectedVariations = if(resource.isProductType && !resource.isProductMaskType && !resource.isProductMasksType && !resource.isFoodSupplements) {
                Product.sortedVariations(expand) ?: expand
            } else {
                expand
            }
            // Falls back to the first entry of the first nested group when the flat list is null
            // or empty, and is null if both are.
            val selectedVariation = selectedVariations?.firstOrNull() ?: groupedVariations?.firstOrNull()?.firstOrNull()

            val defaultBundleBuyable = ProductXMapper.getDefaultBundleBuyable(resource, groupedVariations)

            // The price comes from the first raw variation, whichever variation was selected
            // above.
            val price = resource.variations?.firstOrNull()?.price?.let { PriceMapper().fromResource(it) }

            val defaultImage = ProductXMapper.getDefaultImg(resource, defaultVariations)

            // Null text fields become empty strings, and missing variation or worksWith lists
            // become empty, so the Product gets no null for these.
            return Product(
                apiSourceType = resource.apiSource,
                id = resource.id,
                productVariantID = resource.variations?.firstOrNull()?.id,
                product_type = resource.product_type ?: "",
                typeId = resource.bundle,
                emptyList(),
                emptyList(),
                title = resource.title ?: "",
                subtitle = resource.subtitle ?: "",
                description = resource.description ?: "",
                currentVariation = selectedVariation,
                variations = selectedVariations ?: ArrayList(),
                currentMultipleVariation = defaultVariations,
                bundleVariations = groupedVariations,
                null,
                null,
                emptyList(),
                emptyList(),
                awards = ImageMapper().fromResource(resource.awards),
                manuals = resource.manual?.href,
                null,
                worksWith = worksWith ?: emptyList(),
                isBundleBuyable = defaultBundleBuyable,
                directAddToCart = resource.direct_add_to_cart,
                defaultPrice = price,
                defaultImg = defaultImage
            )
        }

        /**
         * Returns a list that may be empty but is never null. With two or more source entries,
         * entries are converted only for product or bundle-mask types; any other type yields an
         * empty list. Example: three product-type variations whose properties serialize to JSON
         * objects give three Variation entries.
         */
        private fun getVariations(resource: ProductX, source: List<com.dorrefen.foreoapp.shop.api.model.ProductXVariation>): List<Variation> {
            val variations = arrayListOf<Variation>()
            if (source.size > 1) {
                when {
                    resource.isProductType -> {
                        source.forEach { variation ->
                            val jsonStr = GsonUtil.toJsonString(variation.properties)
                            convertProperties(resource, variation, jsonStr, variations)
                        }
                    }
                    resource.isProductBundleMaskType -> {
                        source.forEach { variation ->
                            val jsonStr = GsonUtil.toJsonString(variation.properties)
                            convertProperties(resource, variation, jsonStr, variations)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // With zero or one source entry, only the first of resource.variations is used, so
                // an empty list yields no variations.
                when {
                    // A "default" bundle with direct_add_to_cart exactly true has its properties
                    // parsed. If the flag is false or null, it gets a single variation with no
                    // options.
                    resource.bundle == "default" -> {
                        if (resource.direct_add_to_cart == true) {
                            resource.variations?.firstOrNull()?.let { variation ->
                                val jsonStr = GsonUtil.toJsonString(variation.properties)
                                convertProperties(resource, variation, jsonStr, variations)
                            }
                        } else {
                            resource.variations?.firstOrNull()?.let { variation ->
                                convertNoOptionsVariations(resource, variation, variations)
                            }
                        }
                    }
                    else -> {
                        resource.variations?.firstOrNull()?.let { variation ->
                            convertNoOptionsVariations(resource, variation, variations)
                        }
                    }
                }
            }
            return variations
        }

        /**
         * Appends exactly one Variation built with null property arguments and 0 as the last
         * argument.
         */
        fun convertNoOptionsVariations(resource: ProductX, variation: ProductXVariation, variationsResult: ArrayList<Variation>) {
            variationsResult.add(ProductXMapper.propertyResource2Variation(resource, variation.id, variation, null, null, 0))
        }

        /**
         * Appends to variationsResult according to the JSON shape of propertiesString. It may add
         * none, one or several entries, and it never clears the list.
         */
        fun convertProperties(resource: ProductX, variation: ProductXVariation, propertiesString: String?, variationsResult: ArrayList<Variation>) {
            // Missing or blank property text, or the text "null", still yields one variation with
            // no options, so a variation is never dropped for lacking properties.
            if(propertiesString.isNullOrBlank() || propertiesString == "null") {
                variationsResult.add(ProductXMapper.propertyResource2Variation(resource, variation.id, variation, null, null, 0))
                return
            }
            // nextValue reads only the first JSON value to choose between object and array.
            // Malformed text makes it throw JSONException, which is not caught here. A string,
            // number or boolean falls to the empty else branch and adds nothing.
            val algorithm: Any = JSONTokener(propertiesString).nextValue()
            when{
                algorithm is JSONObject -> {

                    // A JSON object is parsed as a single PropertyResource; if the parse returns
                    // null, nothing is added.
                    val propertyResource = GsonUtil.jsonToBean(propertiesString, PropertyResource::class.java)
                    if(propertyResource != null) {
                        variationsResult.add(ProductXMapper.propertyResource2Variation(resource, variation.id, variation, null, propertyResource, 0))
                    }
                }
                algorithm is JSONArray -> {
                    val propertiesBeans = GsonUtil.jsonToList(propertiesString, PropertiesBean::class.java)
                    when {
                        // Bundle-mask is checked before bundle-default, so a resource matching
                        // both takes this branch. Only the first bean is expanded into a list of
                        // variations.
                        resource.isProductBundleMaskType -> {
                            val firstPropertiesBean = propertiesBeans.firstOrNull()
                            if (firstPropertiesBean != null) {
                                variationsResult.addAll(ProductXMapper.propertiesBean2VariationList(resource, variation.id, variation, firstPropertiesBean))
                            }
                        }
                        resource.isProductBundleDefaultType -> {
                            // Picks the first bean holding more than one nested variation, and
                            // adds its entries with a null id instead of variation.id. Example:
                            // for beans with 1 and 3 nested variations, the second is chosen.
                            val defaultPropertiesBean = propertiesBeans.firstOrNull { (it.variations?.size ?: 0) > 1 }
                            if (defaultPropertiesBean != null) {
                                variationsResult.addAll(ProductXMapper.propertiesBean2VariationList(resource, null, variation, defaultPropertiesBean))
                            }
                        }
                        else -> {
                            // Other types read the same array again as PropertyResource items and
                            // keep only the first one.
                            val beansFirst = GsonUtil.jsonToList(propertiesString, PropertyResource::class.java).firstOrNull()
                            if(beansFirst != null){
                                variationsResult.add(ProductXMapper.propertyResource2Variation(resource, variation.id, variation, null, beansFirst, 0))
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
