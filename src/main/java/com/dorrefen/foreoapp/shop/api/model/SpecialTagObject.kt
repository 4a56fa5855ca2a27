/*
 * Wraps a single optional tag string, which may be null.
 */
package com.dorrefen.foreoapp.shop.api.model

data class SpecialTagObject(
    val tag: String?
)
