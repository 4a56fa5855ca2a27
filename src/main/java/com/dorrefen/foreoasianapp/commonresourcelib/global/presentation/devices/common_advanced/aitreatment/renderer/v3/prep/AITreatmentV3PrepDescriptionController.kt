/*
 * Auto-scrolls a step's description text from top to bottom after a start delay, once per step,
 * and stops on any touch. render either switches to a new step or updates the text of the current
 * one; a delayed runnable then measures the layout and starts an ObjectAnimator on scrollY. A
 * generation counter, raised by every cancel path, makes a stale runnable do nothing.
 * autoScrollScheduled prevents posting twice, and autoScrollInitialized stops a step from
 * scrolling again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.prep

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView

internal class AITreatmentV3PrepDescriptionController(
    private val scrollView: NestedScrollView,
    private val contentView: View,
    private val textView: TextView,
    private val autoScrollStartDelayMs: Long = DEFAULT_AUTO_SCROLL_START_DELAY_MS,
) {

    private var animator: ObjectAnimator? = null
    private var activeStepIndex: Int? = null
    /**
     * Set only once the runnable finds a measured view, so a repeat render for the same step does
     * not scroll again.
     */
    private var autoScrollInitialized = false
    private var autoScrollScheduled = false
    private var autoScrollEnabled = true
    private var generation = 0
    private var autoScrollRunnable: Runnable? = null

    init {
        // Any user touch or drag cancels the auto-scroll
        scrollView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) stop()
            // Returning false leaves normal scrolling to the view.
            false
        }
    }

    /**
     * A touch during the start delay stops scheduling before autoScrollInitialized is set, so the
     * next render of that same step schedules again.
     */
    fun render(stepIndex: Int, text: String) {
        if (activeStepIndex != stepIndex) {
            activeStepIndex = stepIndex
            autoScrollInitialized = false
            generation++
            cancelAnimation()
            scrollView.scrollTo(0, 0)
            textView.text = text
            scheduleAutoScroll(text)
            return
        }
        if (textView.text.toString() != text) textView.text = text
        scheduleAutoScroll(text)
    }

    fun setAutoScrollEnabled(enabled: Boolean) {
        if (autoScrollEnabled == enabled) return
        autoScrollEnabled = enabled
        if (!enabled) {
            generation++
            autoScrollScheduled = false
            // Cleared so that re-enabling starts a fresh scroll from the top.
            autoScrollInitialized = false
            cancelAnimation()
            scrollView.scrollTo(0, 0)
        } else {
            scheduleAutoScroll(textView.text.toString())
        }
    }

    private fun scheduleAutoScroll(text: String) {
        if (!autoScrollEnabled || text.isBlank() || autoScrollInitialized || autoScrollScheduled) return
        val expectedGeneration = generation
        autoScrollScheduled = true
        val runnable = Runnable {
            autoScrollRunnable = null
            autoScrollScheduled = false
            if (expectedGeneration != generation ||
                !autoScrollEnabled ||
                !scrollView.isAttachedToWindow ||
                !scrollView.isShown
            ) {
                return@Runnable
            }
            val visibleHeight = scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
            // If the view is not yet measured, this returns without marking the step initialized,
            // so a later render retries.
            if (visibleHeight <= 0) return@Runnable

            // Marked before the length check so that text which already fits is not retried.
            autoScrollInitialized = true
            val maxScroll = (contentView.height - visibleHeight).coerceAtLeast(0)
            if (maxScroll == 0) return@Runnable

            // Scroll speed is about one text line per second
            val lineHeight = textView.lineHeight.coerceAtLeast(1)
            // e.g. maxScroll 600 px and line height 40 px give 15000 ms.
            val durationMs = maxScroll * 1000L / lineHeight
            val nextAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", 0, maxScroll).apply {
                duration = durationMs
                start()
            }
            animator = nextAnimator
        }
        autoScrollRunnable = runnable
        // A negative delay is clamped to zero.
        scrollView.postDelayed(runnable, autoScrollStartDelayMs.coerceAtLeast(0L))
    }

    /**
     * Keeps the scroll position and autoScrollInitialized, so a scroll stopped by touch stays
     * where the user left it.
     */
    fun stop() {
        generation++
        autoScrollScheduled = false
        cancelAnimation()
    }

    fun leaveStep() {
        // Forgetting the index makes the next render treat even the same step as new.
        activeStepIndex = null
        autoScrollInitialized = false
        stop()
    }

    fun clear() {
        activeStepIndex = null
        autoScrollInitialized = false
        autoScrollScheduled = false
        generation++
        cancelAnimation()
        scrollView.scrollTo(0, 0)
        textView.text = ""
    }

    fun destroy() {
        stop()
        scrollView.setOnTouchListener(null)
    }

    private fun cancelAnimation() {
        autoScrollRunnable?.let(scrollView::removeCallbacks)
        autoScrollRunnable = null
        autoScrollScheduled = false
        animator?.cancel()
        animator = null
    }

    private companion object {
        const val DEFAULT_AUTO_SCROLL_START_DELAY_MS = 1_800L
    }
}
