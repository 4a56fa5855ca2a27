/*
 * Wraps a ProductFilters value under the product_filters property.
 */
package com.dorrefen.foreoapp.shop.api.model

data class FiltersXX(
    val product_filters: ProductFilters
)
