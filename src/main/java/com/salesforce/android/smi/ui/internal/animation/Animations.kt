/*
 * Wraps Compose's fade, expand and shrink transitions in tween specs, so callers pass only
 * durations and delays. Expand and shrink each pair a vertical size change with a fade on the same
 * timing.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.shrinkVertically

/**
 * The transitions of the chat feed: fades between states, and entries that grow in and shrink
 * away.
 */
internal object Animations {
    /**
     * Used by fadeIn and fadeOut when no duration is given; expand and shrink have no default.
     */
    private const val DEFAULT_DURATION_MILLIS = 300

    fun fadeIn(durationMillis: Int = DEFAULT_DURATION_MILLIS, delayMillis: Int = 0): EnterTransition =
        composeFadeIn(animationSpec = tween(durationMillis, delayMillis))

    fun fadeOut(durationMillis: Int = DEFAULT_DURATION_MILLIS): ExitTransition =
        composeFadeOut(animationSpec = tween(durationMillis))

    fun expandTransition(durationMillis: Int, delayMillis: Int = 0): EnterTransition =
        expandVertically(animationSpec = tween(durationMillis, delayMillis)) +
            composeFadeIn(animationSpec = tween(durationMillis, delayMillis))

    /**
     * Shrink takes no delay, so the entry starts leaving at once.
     */
    fun shrinkTransition(durationMillis: Int): ExitTransition =
        shrinkVertically(animationSpec = tween(durationMillis)) + composeFadeOut(animationSpec = tween(durationMillis))
}
