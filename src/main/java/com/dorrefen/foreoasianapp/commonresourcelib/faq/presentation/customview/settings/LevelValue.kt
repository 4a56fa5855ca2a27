/*
 * Holds an optional level number with its display text and value string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings

data class LevelValue(val level: Int? = null, val showLevel: String? = null, val value: String? = null)
