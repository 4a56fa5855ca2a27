package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.subtitle

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/**
 * Shows the subtitle cue of the current treatment position. The renderer decides where the
 * container is shown ([shouldShow]); this class holds the timeline, the user's on/off choice and
 * the text, which fades in over [animationDurationMs] when the cue changes.
 */
internal class AITreatmentV3SubtitleController(
    private val container: View,
    private val scrollView: NestedScrollView,
    private val textView: TextView,
    private val animationDurationMs: Long
) {
    private var timeline: TreatmentSubtitleTimeline = TreatmentSubtitleTimeline.EMPTY
    private var suppressed = false
    private var controlsVisible = true
    private var currentText: String? = null

    /** The user's choice from the subtitle button; off until turned on. */
    var isEnabled: Boolean = false
        private set

    val isAvailable: Boolean
        get() = timeline.isAvailable

    fun load(timeline: TreatmentSubtitleTimeline) {
        this.timeline = timeline
        currentText = null
    }

    fun clear() {
        timeline = TreatmentSubtitleTimeline.EMPTY
        showText(null)
    }

    /** Turns subtitles on or off at [positionMs] and returns the new state. */
    fun toggle(positionMs: Long): Boolean {
        isEnabled = !isEnabled && isAvailable
        update(positionMs)
        return isEnabled
    }

    fun update(positionMs: Long) {
        showText(if (isEnabled && !suppressed) timeline.textAt(positionMs) else null)
    }

    /** In split mode the subtitles are suppressed without losing the user's choice. */
    fun setSuppressed(suppressed: Boolean) {
        this.suppressed = suppressed
        if (suppressed) showText(null)
    }

    /** The subtitle follows the controls: a cue that changes while they are hidden is not faded. */
    fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
    }

    fun shouldShow(): Boolean = isEnabled && isAvailable && !suppressed && !currentText.isNullOrBlank()

    fun destroy() {
        textView.animate().cancel()
        timeline = TreatmentSubtitleTimeline.EMPTY
        currentText = null
    }

    private fun showText(text: String?) {
        if (text == currentText) return
        currentText = text
        textView.text = text.orEmpty()
        scrollView.scrollTo(0, 0)
        textView.animate().cancel()
        if (!text.isNullOrBlank() && controlsVisible && container.isShown) {
            textView.alpha = 0f
            textView.animate().alpha(1f).setDuration(animationDurationMs).start()
        } else {
            textView.alpha = 1f
        }
    }
}
