package com.dorrefen.foreoapp.shop.api.model

/**
 * One custom filter of a collection product, read from the custom_filters map by its name.
 */
data class CustomFiltersXData(
    val name: String
)
