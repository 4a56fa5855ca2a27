package com.dorrefen.common.model

/**
 * Support language list.
 */
data class SupportLanguageDataResponse(
    val data: List<LanguageBean>,
    val success: Boolean
)
