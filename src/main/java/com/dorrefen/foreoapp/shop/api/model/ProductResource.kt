/*
 * Holds a product record read from JSON through Gson and kept Serializable, and can rewrite its
 * variation prices in place for mask products. refreshMaskTypePrice goes through every variation
 * after the first, takes a piece count from its property label or quantity, and passes positive
 * counts to calculatePriceByIndex. That method multiplies the first variation's original numeric
 * price by the count. When the result differs from the variation's own price, the old original
 * price moves into discounted and a newly formatted scaled price becomes the original.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductResource(
  @SerializedName("id") val id: Long,
  @SerializedName("groups") val groups: List<Long>?,
  @SerializedName("newGroups") val newGroups: List<Long>?,
  @SerializedName("type") val type: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("rating") val rating: RatingResource?,
  @SerializedName("faq") val faq: String?,
  @SerializedName("manuals") val manuals: String?,
  @SerializedName("awards") val awards: ImageResource?,
  @SerializedName("video") val video: VideoResource?,
  @SerializedName("features") val features: List<String>?,
  @SerializedName("availableAt") val availableAt: AvailableAtResource?,
  @SerializedName("specialTag") val specialTag: String?,
  @SerializedName("searchTags") val searchTags: List<String>?,
  @SerializedName("variations") val variations: List<VariationResource>?,
  @SerializedName("perks") val perks: List<PerkResource>?,
  @SerializedName("info") val info: List<Any?>?,
  @SerializedName("worksWith") val worksWith: List<String>?,
  @SerializedName("details") val details: List<DetailX>?
) : Serializable {

  /**
   * The match ignores case, and a null type gives false.
   */
  fun isProductMaskType() = "mask".equals(type, true)
  fun isProductMasksType() = "masks".equals(type, true)

  /**
   * Recalculates the prices of the mask variations from the price of the first variation
   * multiplied by the quantity of each variation.
   */
  fun refreshMaskTypePrice() {
    // Matching is a case-insensitive substring search in the literal list. A null type becomes the
    // text "null", which is not found, so the method returns.
    if (!"mask,masks".contains(type.toString(), true)) return // products by types like serum, kits, etc are excluded

    variations?.let { itVariations ->

      if (itVariations.isNotEmpty()) {
        itVariations.forEachIndexed { index, variation ->
          if (index != 0) { // the first variation holds the base price
            // Only variations that lack a discounted display or discounted numeric value are
            // repriced.
            if (variation.price.discounted?.display == null || variation.price.discounted?.numeric_float == null) {
              // With several property variations, the label's first word is used, so "3 pieces"
              // gives "3". With exactly one, its quantity is used. With no list, the label is used
              // again, and "0" is the fallback.
              val piecesString = variation.properties?.variations?.let { propertyVariations ->
                if (propertyVariations.size > 1) {
                  variation.properties?.label?.split(" ")?.firstOrNull() ?: "0"
                } else {
                  propertyVariations.firstOrNull()?.quantity ?: "0"
                }
              } ?: variation.properties?.label?.split(" ")?.firstOrNull() ?: "0"
              try {
                // Text that is not a number throws here and is caught below. Zero or negative
                // counts are skipped.
                val piecesDouble: Double = piecesString.toDouble()
                if (piecesDouble > 0) {
                  calculatePriceByIndex(variationResources = variation, quantity = piecesDouble)
                }
              } catch (ex: Exception) {
                // quantities that are not numbers leave the price unchanged
              }
            }
          }
        }
      }
    }
  }

  private fun calculatePriceByIndex(variationResources: VariationResource, quantity: Double) {
    // For example, a first-variation price of 20.0 and a quantity of 3 give 60.0. If the variation
    // holds 55.0, then 55.0 moves to discounted and 60.0 becomes the original.
    val originalProduct = variations?.first()?.price?.original?.numeric_float?.toDouble()
    val originPriceProduct = originalProduct?.times(quantity)
    val originalPriceVariable = variationResources.price.original.numeric_float?.toDouble()
    val symbol = variations?.first()?.price?.symbol ?: variationResources.price.original.symbol ?: ""
    // Equal prices or missing numbers leave the variation untouched.
    if (originalPriceVariable != null && originPriceProduct != null && originalPriceVariable != originPriceProduct){
      variationResources.price.discounted = variationResources.price.original.copy(
        variationResources.price.original.display,
        originalPriceVariable,
        variationResources.price.original.payment,
        variationResources.price.original.numeric_float,
        variationResources.price.original.savings,
        symbol,
        variationResources.price.original.position
      )
      // A missing position defaults to 0 for formatting.
      val formatPrice: String = ProductXMapper.getFormatedPrice(symbol, originPriceProduct, variationResources.price.original.position ?: 0)
      // The new original keeps the symbol and position, leaves its third and fifth fields null,
      // and stores the scaled number both as a Double and as text.
      variationResources.price.original = PriceValueResource(
        formatPrice, // Original price formated
        originPriceProduct,
        null,
        originPriceProduct.toString(),
        null,
        symbol,
        variationResources.price.original.position
      )
    }
  }
}
