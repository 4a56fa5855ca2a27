/*
 * Draws a placeholder background whose opacity pulses endlessly, scaling the given color's own
 * alpha by an animated factor.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A placeholder background in [color] whose opacity pulses while content loads. */
@Composable
internal fun Modifier.shimmerBackground(color: Color, shape: Shape): Modifier {
    // Runs from 0.4 to 1 in 800 ms and back again, forever; the transition lives only as long as
    // the calling composable.
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    // The color's alpha is multiplied, not replaced, so a color at alpha 0.5 pulses between 0.2
    // and 0.5.
    return background(color.copy(alpha = color.alpha * alpha), shape)
}
