/*
 * Pairs a recommended product's identifiers with optional JSON items and a reassignable map of
 * keyed variation sets.
 */
package com.dorrefen.common.model

data class LocalRecommendedProduct(
    val id: String,
    val name: String,
    val recommendedKey: String,
    val productTypeId: String,
    val productId: String,
    val productJson: List<RecommendedProductJsonItem>?,
    var recommendedDetailListMap: Map<String, HashSet<Variation>?>

)
