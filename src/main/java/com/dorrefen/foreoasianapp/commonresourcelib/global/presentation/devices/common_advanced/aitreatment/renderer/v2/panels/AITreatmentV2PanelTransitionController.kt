package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import eightbitlab.com.blurview.BlurView

/**
 * Opens and closes the V2 phases and volume panels: the panel and its blur fade in while the panel
 * rises from the bottom, the top controls slide up and the bottom controls slide down out of the
 * way; closing plays it backwards. With transitions turned off the end state is set at once.
 */
internal class AITreatmentV2PanelTransitionController(
    private val root: View,
    private val panelBlurView: BlurView,
    private val durationMs: () -> Long,
    private val transitionsEnabled: () -> Boolean,
    private val motionMarginPx: () -> Int,
    private val topMotionViews: () -> List<View>,
    private val bottomMotionViews: () -> List<View>,
    private val bottomPanelBlurView: () -> BlurView?,
    private val panels: () -> List<View>,
    private val screenHeight: () -> Int,
    private val onOpeningBlurSourceCleanup: () -> Unit,
    private val onFinished: (opening: Boolean, contentPanel: View) -> Unit
) {
    private var animator: AnimatorSet? = null

    fun start(opening: Boolean, contentPanel: View) {
        cancel()
        panelBlurView.visibility = View.VISIBLE
        contentPanel.visibility = View.VISIBLE
        if (opening) {
            // The bottom blur would be drawn into the panel blur, so it is switched off first.
            onOpeningBlurSourceCleanup()
        }
        val travel = screenHeight().toFloat().coerceAtLeast(root.height.toFloat())
        val margin = motionMarginPx().toFloat()
        val topOffsets = topMotionViews().associateWith { -(it.bottom + margin) }
        val bottomOffsets = bottomMotionViews().associateWith { (root.height - it.top) + margin }
        if (!transitionsEnabled() || durationMs() <= 0L) {
            applyEnd(opening, contentPanel, travel, topOffsets, bottomOffsets)
            onFinished(opening, contentPanel)
            return
        }
        val from = if (opening) 0f else 1f
        val to = if (opening) 1f else 0f
        val animators = mutableListOf<Animator>(
            ObjectAnimator.ofFloat(panelBlurView, View.ALPHA, from, to),
            ObjectAnimator.ofFloat(contentPanel, View.ALPHA, from, to),
            ObjectAnimator.ofFloat(contentPanel, View.TRANSLATION_Y, travel * (1 - from), travel * (1 - to))
        )
        (topOffsets + bottomOffsets).forEach { (view, offset) ->
            animators += ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset * from, offset * to)
            animators += ObjectAnimator.ofFloat(view, View.ALPHA, 1 - from, 1 - to)
        }
        animator = AnimatorSet().apply {
            playTogether(animators)
            duration = durationMs()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    applyEnd(opening, contentPanel, travel, topOffsets, bottomOffsets)
                    onFinished(opening, contentPanel)
                }
            })
            start()
        }
    }

    /** Stops a running transition without finishing it and puts every moved view back. */
    fun cancel() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        (topMotionViews() + bottomMotionViews()).forEach {
            it.translationY = 0f
            it.alpha = 1f
        }
        panels().forEach {
            it.translationY = 0f
            it.alpha = 1f
        }
        panelBlurView.alpha = 1f
        bottomPanelBlurView()?.alpha = 1f
    }

    private fun applyEnd(
        opening: Boolean,
        contentPanel: View,
        travel: Float,
        topOffsets: Map<View, Float>,
        bottomOffsets: Map<View, Float>
    ) {
        contentPanel.translationY = if (opening) 0f else travel
        contentPanel.alpha = if (opening) 1f else 0f
        panelBlurView.alpha = if (opening) 1f else 0f
        (topOffsets + bottomOffsets).forEach { (view, offset) ->
            // Closed, the controls are back in place; opened, they stay out of the way.
            view.translationY = if (opening) offset else 0f
            view.alpha = if (opening) 0f else 1f
        }
        if (!opening) contentPanel.translationY = 0f
    }
}
