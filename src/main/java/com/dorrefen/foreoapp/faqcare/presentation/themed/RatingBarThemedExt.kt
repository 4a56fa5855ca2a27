package com.dorrefen.foreoapp.faqcare.presentation.themed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.faqcare.R
import com.willy.ratingbar.BaseRatingBar

/**
 * Apply theme colors to a [BaseRatingBar].
 *
 * Tints are applied separately for empty/filled states; a null tint uses the untinted drawable resource.
 *
 * - emptyTint: tint color for empty stars
 * - filledTint: tint color for filled stars
 */
fun BaseRatingBar.applyStarTheme(
    emptyTint: Int?,
    filledTint: Int?,
    emptyRes: Int = R.drawable.icon_star_empty,
    filledRes: Int = R.drawable.icon_star_filled
) {
    // Preserve current rating across drawable changes
    val rating = this.rating

    // Each state is set on its own, so one tint can be null while the other is applied.
    if (emptyTint != null) {
        setEmptyDrawable(tintedDrawable(this.context, emptyRes, emptyTint))
    } else {
        setEmptyDrawableRes(emptyRes)
    }

    if (filledTint != null) {
        setFilledDrawable(tintedDrawable(this.context, filledRes, filledTint))
    } else {
        setFilledDrawableRes(filledRes)
    }

    setRating(rating)
}

private fun tintedDrawable(context: Context, res: Int, tint: Int): Drawable {
    // Fails with IllegalStateException when the resource gives no drawable, rather than tinting
    // null.
    val base = ContextCompat.getDrawable(context, res)
        ?: error("missing drawable: $res")
    // Drawables from one resource share state; mutate() keeps this tint from spreading to other
    // users of that resource.
    val d = base.mutate()
    d.setTint(tint)
    return d
}
