package com.dorrefen.foreoasianapp.appresourcelib.base.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Pure rendering — no View state, no side effects. Each function takes a target View
 * and pixel amplitude (or peak scale), returns one ObjectAnimator ready to combine via [assemble].
 *
 * Waveform conventions:
 * - X-axis: back-loaded decay — first swings are full amplitude, follow-ups taper off.
 * - Y-axis: asymmetric spring-back — primary swing up, smaller overshoot down, settle.
 * - Pulses: identity → peak → identity.
 */
object ShakeAnimators {

    /**
     * Seven keyframes are spread evenly over durationMs. With amplitudePx 10 the path is 0, 10,
     * -10, 6, -4, 2, 0.
     */
    fun horizontal(view: View, amplitudePx: Float, durationMs: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            0f,
            amplitudePx,
            -amplitudePx,
            amplitudePx * 0.6f,
            -amplitudePx * 0.4f,
            amplitudePx * 0.2f,
            0f,
        ).setDuration(durationMs)

    /**
     * Negative Y moves up. With amplitudePx 10 the path is 0, -10, 5, -2.5, 0.
     */
    fun vertical(view: View, amplitudePx: Float, durationMs: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            0f,
            -amplitudePx,
            amplitudePx * 0.5f,
            -amplitudePx * 0.25f,
            0f,
        ).setDuration(durationMs)

    /**
     * The pulse starts and ends at scale 1, so a finished pulse leaves no leftover scale.
     */
    fun pulseX(view: View, peakScale: Float, durationMs: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view,
            View.SCALE_X,
            1f,
            peakScale,
            1f,
        ).setDuration(durationMs)

    fun pulseY(view: View, peakScale: Float, durationMs: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view,
            View.SCALE_Y,
            1f,
            peakScale,
            1f,
        ).setDuration(durationMs)

    /**
     * The set gets no duration of its own, so each child keeps its own duration and shorter ones
     * finish first.
     */
    fun assemble(animators: List<ObjectAnimator>): AnimatorSet =
        AnimatorSet().apply {
            playTogether(animators)
            // Set on the AnimatorSet, this replaces every child's interpolator, so each waveform
            // slows toward its end.
            interpolator = DecelerateInterpolator()
        }
}
