package com.dorrefen.foreoapp.shop.api.model

/**
 * Without serialized names, the JSON keys must match these property names exactly.
 */
data class CollectionListResource(
    val filters: CollectionListResourceFilters,
    val products: List<ProductX>,
    val iblocks: CollectionIblock?
)
