/*
 * Holds the display values for one recommended item as an immutable data class, so changes go
 * through copy().
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

/**
 * Every property has a default, so Recommend() builds an empty item: ratings null,
 * fetchRatingComplete false.
 */
data class Recommend(
    val isPlaceholder: Boolean = false,
    val id: String? = null,
    val image: String? = null,
    val subtitle: String? = null,
    val isHtmlSubtitle: Boolean = false,
    val discountedPrice: String? = null,
    val originalPrice: String? = null,
    val averageOverallRating: Float? = null,
    val totalReviewCount: Int? = null,
    val specialTag: Pair<String, Boolean>? = null,
    val fetchRatingComplete: Boolean = false
)
