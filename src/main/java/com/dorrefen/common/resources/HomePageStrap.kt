/*
 * Pairs an optional title with optional text; either may be null.
 */
package com.dorrefen.common.resources

data class HomePageStrap(
    val text: String?,
    val title: String?
)
