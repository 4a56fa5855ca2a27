/*
 * Holds a shop product as parsed by Gson, with product_type filled from either a "product_type" or
 * a "type" JSON key. The product_type string and the bundle string together classify the product.
 * Bundle checks apply only to "product_bundle" or "bundle" types, while mask, masks and
 * food-supplement checks apply only to "product". Each check exists both as a function and as a
 * read-only property that delegates to it.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.google.gson.annotations.SerializedName

data class ProductX(
    var apiSource: SourceType?,
    val awards: ImageResource?,
    val bundle: String?,
    val direct_add_to_cart: Boolean?,
    val filters: FiltersX?,
    val id: Long,
    @SerializedName(value = "product_type", alternate = ["type"])
    var product_type: String?,
    val specialTag: Any?,
    val title: String?,
    val description: String?,
    val variations: List<ProductXVariation>?,
    val worksWith: List<WorksWith>?,
    val manual: Manual?,
    val weight: String?,
    val render_type: String?,
    var subtitle: String?,
    var unavailable_cta_text: String?,
    var variation_switcher_text: String?,
    var currentVariation: Variation?,
    var newVariations: List<Variation>?,
    var averageOverallRating: Float? = null,
    var totalReviewCount: Int? = null,
    val details: List<DetailX>? = null
){
    // The bundle value is matched case-insensitively as a substring of the known mask bundle names
    // Read as properties by most callers and called as functions by others.
    val isProductBundleMaskType: Boolean
        /**
         * JvmName gives the getter a distinct JVM name, since its default name would clash with
         * the function of the same name below.
         */
        @JvmName("isProductBundleMaskTypeValue") get() = isProductBundleMaskType()

    val isProductBundleDefaultType: Boolean
        @JvmName("isProductBundleDefaultTypeValue") get() = isProductBundleDefaultType()

    val isProductBundleType: Boolean
        @JvmName("isProductBundleTypeValue") get() = isProductBundleType()

    val isProductType: Boolean
        @JvmName("isProductTypeValue") get() = isProductType()

    val isProductMaskType: Boolean
        @JvmName("isProductMaskTypeValue") get() = isProductMaskType()

    val isProductMasksType: Boolean
        @JvmName("isProductMasksTypeValue") get() = isProductMasksType()

    val isFoodSupplements: Boolean
        @JvmName("isFoodSupplementsValue") get() = isFoodSupplements()

    fun isProductBundleMaskType(): Boolean{
        return if (isProductBundleType()) {
            // Case-insensitive substring test, so "Mask" or "masks" both pass.
            !bundle.isNullOrEmpty() && "mask,masks".contains(bundle, true)
        } else false
    }

    fun isProductBundleDefaultType(): Boolean{
        return if (isProductBundleType()) {
            // Likewise a substring test: "DEFAULT" passes.
            !bundle.isNullOrEmpty() && "default".contains(bundle, true)
        } else false
    }

    fun isProductBundleType(): Boolean{
        // Exact, case-sensitive match; a null product_type gives false.
        return product_type == "product_bundle" || product_type == "bundle"
    }

    fun isProductType(): Boolean{
        return product_type == "product"
    }

    fun isProductMaskType(): Boolean{
        // A null bundle fails the equals check.
        return product_type == "product" && "mask".equals(bundle, true)
    }

    fun isProductMasksType(): Boolean{
        return product_type == "product" && "masks".equals(bundle, true)
    }


    fun isFoodSupplements(): Boolean{
        // Concatenation turns a null bundle into the text "null", which never equals the target.
        return product_type == "product" && "food_supplements".equals(""+bundle, true)
    }

}
