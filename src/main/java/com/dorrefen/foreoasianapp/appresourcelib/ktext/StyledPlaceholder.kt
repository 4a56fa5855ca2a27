/*
 * Holds one value for setStyledPlaceholderText; each null style field adds no span.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class StyledPlaceholder(
    val text: CharSequence,
    val typeface: Typeface? = null,
    val textSizeSp: Float? = null,
    @param:ColorInt val color: Int? = null
)
