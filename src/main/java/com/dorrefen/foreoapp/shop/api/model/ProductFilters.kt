/*
 * Carries two optional lists of filter strings: product and treatments.
 */
package com.dorrefen.foreoapp.shop.api.model

data class ProductFilters(
    val product: List<String>?,
    val treatments: List<String>?
)
