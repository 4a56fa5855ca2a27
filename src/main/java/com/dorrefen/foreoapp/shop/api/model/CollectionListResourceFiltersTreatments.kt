/*
 * Pairs a treatment filter name with options typed Any, which callers must cast.
 */
package com.dorrefen.foreoapp.shop.api.model

data class CollectionListResourceFiltersTreatments(
    val name: String,
    val options: Any,
)
