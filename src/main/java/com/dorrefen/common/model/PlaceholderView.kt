/*
 * Pairs a view with an optional color, an optional highlight color and a radius that defaults to
 * 0.
 */
package com.dorrefen.common.model

import android.view.View

data class PlaceholderView(
    val view: View,
    val color: Int? = null,
    val highlightColor: Int? = null,
    val radius: Float = 0f
)
