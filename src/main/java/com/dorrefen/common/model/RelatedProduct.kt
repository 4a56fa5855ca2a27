/*
 * Groups a related product with its image, heading, name, promo tag and type.
 */
package com.dorrefen.common.model

data class RelatedProduct(
    var blockProductImage: String = "",
    var heading: String = "",
    var name: String = "",
    var product: Product? = null,
    var promoTag: PromoTag? = null,
    var type: String = ""
) {
}
