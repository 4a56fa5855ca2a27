/*
 * Holds a recommended product's ids, its optional list of JSON items and a mutable map from string
 * keys to sets of variations.
 */
package com.dorrefen.foreoapp.blog.bean

import com.dorrefen.common.model.RecommendedProductJsonItem
import com.dorrefen.common.model.Variation

data class LocalRecommendedProduct(
    val id:String,
    val name:String,
    val recommendedKey:String,
    val productTypeId:String,
    val productId: String,
    val productJson:List<RecommendedProductJsonItem>?,
    var recommendedDetailListMap: MutableMap<String, HashSet<Variation>>
)
