package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter

/**
 * This color as the tint of [painter]: vector icons take it, pictures keep their own colors.
 */
internal fun Color.tintable(painter: Painter): Color = if (painter is VectorPainter) this else Color.Unspecified
