/*
 * Text sizes for the number part and the unit part.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class SplitTextSizes(
    val valueSize: Float,
    val unitSize: Float
)
