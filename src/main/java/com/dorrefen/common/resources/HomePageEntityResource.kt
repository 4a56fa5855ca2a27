/*
 * Wraps response data holding an optional type, an entity list and a country code.
 */
package com.dorrefen.common.resources

data class HomePageEntityResource (val data: Data) {
    data class Data (val type: String? = null, val attributes: List<HomePageEntity>?, val countryCode: String? = "en")
}
