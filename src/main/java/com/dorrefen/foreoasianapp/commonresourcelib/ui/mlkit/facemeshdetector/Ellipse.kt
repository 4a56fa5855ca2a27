package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.facemeshdetector

import android.graphics.Point

/** An axis-aligned ellipse around [center], with half-widths [horizontalAxis] and [verticalAxis] in pixels. */
data class Ellipse(val center: Point, val horizontalAxis: Double, val verticalAxis: Double)
