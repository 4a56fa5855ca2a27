/*
 * Pairs a success flag with an opening-page list that may be null.
 */
package com.dorrefen.common.model

data class OpeningPageResponseData(
    val success: Boolean,
    val data: List<OpeningPageDto>?
)
