/*
 * isSelect is a var that can be flipped in place, and because it belongs to equals and hashCode,
 * flipping it changes both.
 */
package com.dorrefen.common.model

data class SelectLanguageEntity(val language: String, val languageCode: String, var isSelect: Boolean)
