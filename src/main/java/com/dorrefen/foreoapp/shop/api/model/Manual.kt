/*
 * Pairs a manual's copy text with its href; either may be null.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Manual(
    val copy: String?,
    val href: String?
)
