/*
 * Keeps the displayed treatment and phase seconds and remembers the last pair shown, so a seek can
 * count from it. Both public entry points end in show, which records the pair and passes it to
 * render. While a seek animation runs, state renders are dropped so they do not fight the count.
 * Every animateTo first cancels the previous animation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.timeline

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2UiConfig
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Shows the remaining treatment and phase times. A state update shows them at once; a seek counts
 * them to the new values, taking seekTimeStepDurationMs a second of difference, kept between
 * seekTimeMinDurationMs and seekTimeMaxDurationMs.
 */
internal class AITreatmentV2TimeAnimator(
    private val config: AITreatmentV2UiConfig,
    private val render: (treatmentSeconds: Long, phaseSeconds: Long) -> Unit
) {
    private var animator: ValueAnimator? = null
    private var shownTreatmentSeconds = 0L
    private var shownPhaseSeconds = 0L

    fun renderFromState(treatmentSeconds: Long, phaseSeconds: Long) {
        // Ignored while a seek animation runs. The animation's frames stand until a state update
        // arrives after it ends.
        if (animator?.isRunning == true) return
        show(treatmentSeconds, phaseSeconds)
    }

    fun animateTo(targetTreatmentSeconds: Long, targetPhaseSeconds: Long) {
        cancel()
        val fromTreatment = shownTreatmentSeconds
        val fromPhase = shownPhaseSeconds
        // The larger of the two differences sets the length. Going from 120/30 to 60/10 gives
        // max(60, 20) = 60 steps.
        val steps = maxOf(abs(targetTreatmentSeconds - fromTreatment), abs(targetPhaseSeconds - fromPhase))
        if (steps == 0L) {
            show(targetTreatmentSeconds, targetPhaseSeconds)
            return
        }
        // With a step of 20 ms, 60 steps would give 1200 ms before clamping to the min and max.
        val duration = (steps * config.seekTimeStepDurationMs)
            .coerceIn(config.seekTimeMinDurationMs, config.seekTimeMaxDurationMs)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // Both values are interpolated from the starting pair and rounded. The last frame
                // at fraction 1 therefore lands exactly on the targets.
                show(
                    fromTreatment + ((targetTreatmentSeconds - fromTreatment) * fraction).roundToLong(),
                    fromPhase + ((targetPhaseSeconds - fromPhase) * fraction).roundToLong()
                )
            }
            start()
        }
    }

    fun cancel() {
        // The shown values stay where the animation stopped, and the next animateTo counts from
        // them.
        animator?.cancel()
        animator = null
    }

    private fun show(treatmentSeconds: Long, phaseSeconds: Long) {
        shownTreatmentSeconds = treatmentSeconds
        shownPhaseSeconds = phaseSeconds
        render(treatmentSeconds, phaseSeconds)
    }
}
