/*
 * Call-to-action button with a required target url and an optional title.
 */
package com.dorrefen.foreoapp.shop.api.model

data class CtaButton(
    val url: String,
    val title: String?
)
