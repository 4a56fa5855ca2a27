package com.dorrefen.foreoapp.shop.api.model

/**
 * The payment library named in the application info; unannotated, like ApplicationInfo.
 */
data class AdyenLibrary(
    val name: String,
    val version: String
)
