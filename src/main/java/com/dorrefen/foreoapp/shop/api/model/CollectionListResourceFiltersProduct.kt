package com.dorrefen.foreoapp.shop.api.model

/**
 * Whether the collection shows its product filter; unannotated, like the other filter flags.
 */
data class CollectionListResourceFiltersProduct(
    val show_products: Boolean,
)
