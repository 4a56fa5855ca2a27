/*
 * Pairs an integer option value with the text displayed for it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class LevelOption(
    val value: Int,
    val showText: String
)
