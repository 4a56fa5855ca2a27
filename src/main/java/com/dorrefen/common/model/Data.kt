/*
 * Pairs a type string with nullable attributes: country name, country code, date and text.
 */
package com.dorrefen.common.model

data class Data(
    val attributes: Attributes?,
    val type: String?
) {
    data class Attributes(
        val country_name: String?,
        val country_code: String?,
        val date: String?,
        val text: String?
    )
}
