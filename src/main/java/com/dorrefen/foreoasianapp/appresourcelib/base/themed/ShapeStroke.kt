package com.dorrefen.foreoasianapp.appresourcelib.base.themed

/**
 * Drawable stroke descriptor for shape drawables.
 *
 * `dashWidth`/`dashGap` map to `GradientDrawable.setStroke(width, color, dashWidth, dashGap)`.
 * Both must be set together for a dashed border; either being null produces a solid stroke.
 */
data class ShapeStroke(
    val color: Int,
    val widthPx: Int,
    val dashWidthPx: Float? = null,
    val dashGapPx: Float? = null,
) {
    /**
     * A dash width without a gap, or a gap without a width, counts as no dash.
     */
    val hasDash: Boolean
        get() = dashWidthPx != null && dashGapPx != null
}
