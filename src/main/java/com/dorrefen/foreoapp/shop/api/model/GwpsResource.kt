/*
 * Wraps a nullable list of GwpResource entries with type and id strings.
 */
package com.dorrefen.foreoapp.shop.api.model

data class GwpsResource(
    val type: String?,
    val id: String?,
    val data: List<GwpResource>?
)
