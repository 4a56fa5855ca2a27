/*
 * Holds a call-to-action button's URL, which may be null.
 */
package com.dorrefen.common.resources

data class HomePageCtaButton(
    val url: String?
)
