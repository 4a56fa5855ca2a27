/*
 * Holds custom_filters as Any, so any value shape is kept untyped.
 */
package com.dorrefen.foreoapp.shop.api.model

data class FiltersX(
    val custom_filters: Any
)
