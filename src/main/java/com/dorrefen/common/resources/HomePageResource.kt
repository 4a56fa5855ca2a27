/*
 * Home-page response whose data holds the item list, optional type and country code.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.HomePageItem

data class HomePageResource(
    val data: Data
) {
    data class Data(
        val type: String? = null,
        val attributes: List<HomePageItem>,
        val countryCode: String? = "en"
    )
}
