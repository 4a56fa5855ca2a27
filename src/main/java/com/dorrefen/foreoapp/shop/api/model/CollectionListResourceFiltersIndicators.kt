/*
 * Holds two flags saying whether categories and whether filters are shown.
 */
package com.dorrefen.foreoapp.shop.api.model

data class CollectionListResourceFiltersIndicators(
    val show_categories: Boolean,
    val show_filters: Boolean,
)
