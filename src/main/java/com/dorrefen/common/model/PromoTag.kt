/*
 * Promo tag colour and label, both mutable and nullable, defaulting to empty strings.
 */
package com.dorrefen.common.model

data class PromoTag(
    var color: String? = "",
    var label: String? = ""
)
