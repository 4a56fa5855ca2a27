/*
 * Builds view backgrounds in code and, through the View? extensions, sets them as the background,
 * doing nothing when the receiver is null. createGradientDrawable sets up a rounded rectangle
 * GradientDrawable. createShapeDrawable returns one of three things: a GradientDrawable for rings,
 * a single filled ShapeDrawable, or a LayerDrawable that puts a stroke layer under an inset fill
 * layer. The convenience creators only fix the shape type and pass their arguments on. A single
 * cornerRadius and strokeWidth are multiplied by the system density, while cornerRadii arrays and
 * the gradient cornerRadius are used as pixels.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.view.View

/**
 * The result is always a rectangle, and cornerRadius is passed on without scaling, so the default
 * of 4 times the system density is already in pixels (11 px at density 2.75).
 */
fun createGradientDrawable(
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    type: Int = GradientDrawable.LINEAR_GRADIENT,
    cornerRadius: Float = (Resources.getSystem().displayMetrics.density * 4),
    gradientRadius: Float = 0f,
    centerX: Float = 0.5f,
    centerY: Float = 0.5f
): GradientDrawable {
    require(colors.isNotEmpty()) { "colors must not be empty" }

    val drawable = GradientDrawable(orientation, colors)
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadius = cornerRadius
    drawable.gradientType = type
    // The radius applies only to radial gradients, and the center only to radial and sweep
    // gradients; linear gradients ignore centerX and centerY.
    if (type == GradientDrawable.RADIAL_GRADIENT) drawable.gradientRadius = gradientRadius
    if (type != GradientDrawable.LINEAR_GRADIENT) drawable.setGradientCenter(centerX, centerY)
    return drawable
}

fun View?.applyGradientDrawable(
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    type: Int = GradientDrawable.LINEAR_GRADIENT,
    cornerRadius: Float = (Resources.getSystem().displayMetrics.density * 4),
    gradientRadius: Float = 0f,
    centerX: Float = 0.5f,
    centerY: Float = 0.5f
) {
    // The drawable is given a copy of colors rather than the caller's own array.
    this?.background = createGradientDrawable(
        colors.copyOf(),
        orientation,
        type,
        cornerRadius,
        gradientRadius,
        centerX,
        centerY
    )
}

/**
 * A non-null cornerRadii wins over cornerRadius and is used as raw pixels, while cornerRadius and
 * strokeWidth are multiplied by density.
 */
fun createShapeDrawable(
    shape: ShapeType = ShapeType.RECTANGLE,
    fillColor: Int = Color.TRANSPARENT,
    cornerRadius: Float = 0f,
    cornerRadii: FloatArray? = null, // [tl, tl, tr, tr, br, br, bl, bl]
    strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Float = 0f
): Drawable {
    val density = Resources.getSystem().displayMetrics.density

    // A stroke needs both a visible color and a positive width; width 2 with a transparent color
    // gives a fill-only drawable.
    val hasStroke = strokeColor != Color.TRANSPARENT && strokeWidth > 0f

    // Ring: sadece GradientDrawable ile
    if (shape == ShapeType.RING) {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RING
        if (hasStroke) gd.setStroke((density * strokeWidth).toInt(), strokeColor)
        gd.setColor(fillColor)
        return gd
    }

    val s: Shape = when (shape) {
        ShapeType.RECTANGLE -> {
            // With density 3 and cornerRadius 4, all eight entries become 12 px.
            val radii = cornerRadii ?: if (cornerRadius > 0f) {
                val r = cornerRadius * density
                floatArrayOf(r, r, r, r, r, r, r, r)
            } else {
                floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
            RoundRectShape(radii, null, null)
        }
        ShapeType.OVAL -> OvalShape()
        // LINE and any other type fall back to a plain rectangle.
        ShapeType.LINE -> RectShape()
        else -> RectShape()
    }

    if (!hasStroke) {
        // Dolgu-only
        return ShapeDrawable(s).apply {
            paint.style = Paint.Style.FILL
            paint.color = fillColor
        }
    }

    // Stroke + Fill için
    val strokeInner = (density * strokeWidth)

    val stroke = ShapeDrawable(s).apply {
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = strokeInner
    }

    // The clone gives the fill layer its own Shape instance, separate from the stroke layer's.
    val fill = ShapeDrawable(s.clone()).apply {
        paint.style = Paint.Style.FILL
        paint.color = fillColor
    }

    // The stroke is index 0, so the fill at index 1 is drawn on top of it.
    val layer = LayerDrawable(arrayOf(stroke, fill))
    // With strokeWidth 2 at density 3, strokeInner is 6 and the inset is 3 px on every side.
    val inset = (strokeInner / 2f).toInt() // stroke merkezi, kenarı aşmasın
    layer.setLayerInset(1, inset, inset, inset, inset)  // fill iç alanda
    return layer
}

/* ------------ Convenience helpers ------------ */

fun createSolidRectDrawable(
    fillColor: Int,
    cornerRadius: Float = 0f
): Drawable = createShapeDrawable(ShapeType.RECTANGLE, fillColor, cornerRadius)

fun createOvalDrawable(fillColor: Int): Drawable =
    createShapeDrawable(ShapeType.OVAL, fillColor)

/**
 * strokeColor has no default and comes after cornerRadius, so a call without names must also pass
 * cornerRadius.
 */
fun createStrokedRectDrawable(
    fillColor: Int,
    cornerRadius: Float = 0f,
    strokeColor: Int,
    strokeWidth: Float = 1f
): Drawable = createShapeDrawable(
    ShapeType.RECTANGLE, fillColor, cornerRadius, null, strokeColor, strokeWidth
)

/**
 * Nothing is assigned when the receiver is null.
 */
fun View?.applyShapeDrawable(
    shape: ShapeType = ShapeType.RECTANGLE,
    fillColor: Int = Color.TRANSPARENT,
    cornerRadius: Float = 0f,
    cornerRadii: FloatArray? = null,
    strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Float = 0f
) {
    this?.background = createShapeDrawable(
        shape = shape,
        fillColor = fillColor,
        cornerRadius = cornerRadius,
        cornerRadii = cornerRadii,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth
    )
}

fun View?.applySolidRectDrawable(fillColor: Int, cornerRadius: Float = 0f) {
    this?.background = createSolidRectDrawable(fillColor, cornerRadius)
}

fun View?.applyStrokedRectDrawable(
    fillColor: Int,
    cornerRadius: Float = 0f,
    strokeColor: Int,
    strokeWidth: Float = 1f
) {
    this?.background = createStrokedRectDrawable(
        fillColor, cornerRadius, strokeColor, strokeWidth
    )
}

/* ------------ Corner helper (px) ------------ */

fun corners(
    topLeft: Float = 0f, topRight: Float = 0f,
    bottomRight: Float = 0f, bottomLeft: Float = 0f
): FloatArray = floatArrayOf(
    topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
)
