/*
 * Holds one sortable opening-page entry with optional button and redirect fields.
 */
package com.dorrefen.common.model

data class OpeningPageDtoMetaDataValue(
    val btnType: String?,
    val clickRedirectParameter: String?,
    val clickRedirectType: String?,
    val sort: Int,
    val uiStringKey: String
)
