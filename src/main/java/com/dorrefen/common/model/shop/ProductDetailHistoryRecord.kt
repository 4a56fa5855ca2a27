/*
 * Describes one product view: the product, when it was viewed, the user and language, and display
 * details. Every field is nullable and defaults to null, and most can be reassigned after
 * creation.
 */
package com.dorrefen.common.model.shop

data class ProductDetailHistoryRecord(
    val productId: Long? = null,
    val productType: String? = null,
    var typeId: String? = null,
    val source: String? = null,
    var viewTime: Long? = null,
    var languageCode: String? = null,
    var userId: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var imageUrl: String? = null,
    var variationId: Long? = null,
    var averageOverallRating: String? = null,
    var totalReviewCount: String? = null
)
