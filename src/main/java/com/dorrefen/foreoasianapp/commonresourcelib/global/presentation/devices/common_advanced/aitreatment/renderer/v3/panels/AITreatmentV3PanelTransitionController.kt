/*
 * Fades a panel in or out while visible top views slide above the top edge on open, or back down
 * on close, alongside the controls' own transition. Each start cancels the previous set without
 * its listeners and takes a new generation token, so an interrupted run never finishes. Finishing
 * waits for both the panel animation and the controls callback, then resets the top views, settles
 * visibility and calls onFinished.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.panels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ControlsVisibilityController
import kotlin.math.max

internal class AITreatmentV3PanelTransitionController(
    private val root: View,
    private val controls: AITreatmentV3ControlsVisibilityController,
    private val supplementaryTopViews: () -> List<View>,
    private val durationMs: Long
) {

    private var animator: AnimatorSet? = null
    /**
     * Incremented by every start and destroy; a run finishes only if its captured token still
     * matches this value.
     */
    private var generation = 0

    fun open(panel: View, onFinished: () -> Unit) {
        start(opening = true, panel = panel, onFinished = onFinished)
    }

    fun close(panel: View, onFinished: () -> Unit) {
        start(opening = false, panel = panel, onFinished = onFinished)
    }

    fun destroy(vararg panels: View) {
        generation += 1
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        supplementaryTopViews().forEach { resetView(it) }
        panels.forEach {
            it.alpha = 1f
            it.visibility = View.GONE
        }
    }

    private fun start(opening: Boolean, panel: View, onFinished: () -> Unit) {
        val token = ++generation
        animator?.removeAllListeners()
        animator?.cancel()

        // Only top views visible right now take part, and their alphas are saved so that closing
        // can fade them back to them and finishing can restore them.
        val topViews = supplementaryTopViews().filter { it.visibility == View.VISIBLE }
        val topRestingAlphas = topViews.associateWith { it.alpha }

        panel.visibility = View.VISIBLE
        // Closing starts from the panel's current alpha, so a close that interrupts an open fades
        // out from wherever the open had reached.
        panel.alpha = if (opening) 0f else panel.alpha.coerceAtLeast(0f)

        val animators = mutableListOf<Animator>(
            ObjectAnimator.ofFloat(panel, View.ALPHA, if (opening) 1f else 0f)
        )

        topViews.forEach { view ->
            val hiddenOffset = hiddenTopOffset(view)
            if (!opening) {
                view.translationY = hiddenOffset
                view.alpha = 0f
            }
            animators += ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_Y,
                if (opening) hiddenOffset else 0f
            )
            animators += ObjectAnimator.ofFloat(
                view,
                View.ALPHA,
                if (opening) 0f else topRestingAlphas.getValue(view)
            )
        }

        // Both flags must be set before finishing; the local function and both callbacks below
        // share them.
        var panelFinished = false
        var controlsFinished = false
        fun finishIfReady() {
            if (!panelFinished || !controlsFinished || token != generation) return
            topViews.forEach {
                resetView(it, topRestingAlphas.getValue(it))
                // After opening, top views become GONE but keep their restored offset and alpha,
                // ready for the next close.
                if (opening) {
                    it.visibility = View.GONE
                }
            }
            panel.alpha = 1f
            if (!opening) {
                panel.visibility = View.GONE
            }
            animator = null
            onFinished()
        }

        // The controls callback may arrive before or after the panel animation ends; whichever
        // comes second triggers finishing.
        controls.transitionForPanel(opening) {
            controlsFinished = true
            finishIfReady()
        }

        // With zero duration each animator jumps straight to its end value, and the panel counts
        // as finished at once.
        if (durationMs == 0L) {
            animators.forEach { it.setDuration(0L).start() }
            panelFinished = true
            finishIfReady()
            return
        }

        animator = AnimatorSet().apply {
            playTogether(animators)
            duration = durationMs
            interpolator = FastOutSlowInInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    panelFinished = true
                    finishIfReady()
                }
            })
            start()
        }
    }

    // Offset that moves the view fully above the top edge, plus an extra margin.
    private fun hiddenTopOffset(view: View): Float {
        // At density 2, with bottom 100 and height 80, this takes max(148, 128), so the offset is
        // -148 pixels.
        val overshoot = view.bottom + dp(TOP_EXTRA_OFFSET_DP)
        return -max(overshoot, view.height + dp(TOP_EXTRA_OFFSET_DP)).toFloat()
    }

    private fun resetView(view: View, restingAlpha: Float = 1f) {
        view.alpha = restingAlpha
        view.translationY = 0f
    }

    /**
     * The result is truncated: 24 dp at density 1.33 gives 31.92, so 31 pixels.
     */
    private fun dp(value: Int): Int =
        (value * root.resources.displayMetrics.density).toInt()

    private companion object {
        const val TOP_EXTRA_OFFSET_DP = 24
    }
}
