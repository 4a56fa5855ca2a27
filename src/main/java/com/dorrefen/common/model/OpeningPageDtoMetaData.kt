/*
 * Pairs a reassignable style string with a read-only list of OpeningPageDtoMetaDataValue entries.
 */
package com.dorrefen.common.model

data class OpeningPageDtoMetaData(
    var style: String,
    val value: List<OpeningPageDtoMetaDataValue>
)
