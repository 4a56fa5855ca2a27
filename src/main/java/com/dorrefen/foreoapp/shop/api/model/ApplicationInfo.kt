/*
 * Wraps a single AdyenLibrary value as the class's only property.
 */
package com.dorrefen.foreoapp.shop.api.model

data class ApplicationInfo(
    val adyenLibrary: AdyenLibrary
)
