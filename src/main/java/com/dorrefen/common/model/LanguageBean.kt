/*
 * Language entry whose properties are all non-null without defaults, so construction must supply
 * every value.
 */
package com.dorrefen.common.model

data class LanguageBean(
    val effect: Int,
    val groupVersionId: String,
    val id: String,
    val isDefault: Int,
    val languageCode: String,
    val languageName: String,
    val languageShortCode: String,
    val multiLanguageId: String,
    val sort: Int
)
