@file:JvmName("ThemedViewExtKt")

package com.dorrefen.foreoasianapp.appresourcelib.base.themed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Theme-aware View/drawable color application extensions.
 *
 * Callers pass already-resolved values (see [ThemedColor.resolve] /
 * [ThemedDrawable.resolveRes]).
 */

private const val TAG_THEMED = "AppResourceLib/Themed"

private fun GradientDrawable.applyShapeColors(fill: Int?, stroke: ShapeStroke?) {
    // A null fill keeps the drawable's current fill color.
    fill?.let { setColor(it) }
    stroke?.let { s ->
        if (s.hasDash) {
            // hasDash has checked both dash values, so the non-null assertions hold here.
            setStroke(s.widthPx, s.color, s.dashWidthPx!!, s.dashGapPx!!)
        } else {
            // The stroke is solid whenever either dash value is missing.
            setStroke(s.widthPx, s.color)
        }
    }
}

/** Mutates the background first so color changes don't leak to other views sharing its constant state. */
private fun View.mutatedShapeBackground(): GradientDrawable? =
    background?.mutate() as? GradientDrawable

fun View.applyBackgroundTint(color: Int) {
    // This works on any background drawable, unlike applyShapeBackgroundColor, which needs a
    // GradientDrawable.
    backgroundTintList = ColorStateList.valueOf(color)
}

fun ImageView.applyImageTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * Apply a solid color (and optional stroke) to the view's mutated background [GradientDrawable].
 * No-op when the background isn't a GradientDrawable; when fill is null only the stroke
 * is touched; when both are null the drawable passes through unchanged.
 */
fun View.applyShapeBackgroundColor(fill: Int? = null, stroke: ShapeStroke? = null) {
    // This is null when there is no background or it isn't a GradientDrawable, and the call then
    // does nothing.
    mutatedShapeBackground()?.applyShapeColors(fill, stroke)
}

/** Same as [applyShapeBackgroundColor] for an ImageView's drawable. */
fun ImageView.applyShapeDrawableColor(fill: Int? = null, stroke: ShapeStroke? = null) {
    (drawable?.mutate() as? GradientDrawable)?.applyShapeColors(fill, stroke)
}

/** Apply both text and hint colors in one call. */
fun TextView.applyTextColors(text: Int, hint: Int? = null) {
    setTextColor(text)
    // A null hint leaves the current hint color unchanged.
    hint?.let { setHintTextColor(it) }
}

/** Push a pre-resolved drawable resource. Resolve first via `ThemedDrawable.resolveRes(isDark)`. */
fun ImageView.applyThemedImage(drawableRes: Int) {
    setImageResource(drawableRes)
}
