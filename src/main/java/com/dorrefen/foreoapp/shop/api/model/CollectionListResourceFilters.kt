/*
 * Bundles a collection list's indicator, product and treatment filter settings, and all three are
 * non-null.
 */
package com.dorrefen.foreoapp.shop.api.model

data class CollectionListResourceFilters(
    val indicators: CollectionListResourceFiltersIndicators,
    val product: CollectionListResourceFiltersProduct,
    val treatments: CollectionListResourceFiltersTreatments,
)
