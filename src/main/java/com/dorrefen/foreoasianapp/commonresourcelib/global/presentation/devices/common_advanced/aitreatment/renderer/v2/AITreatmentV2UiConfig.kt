/*
 * Holds the switches, durations and dp sizes the AI Treatment V2 renderer reads, kept together in
 * one immutable value. The companion's fromTreatment fills in only the two seek intervals and the
 * blur flag from a Treatment and leaves every other field at its default. normalized returns a
 * repaired copy in which out-of-range numbers are clamped or swapped for fallbacks, so renderer
 * code can use the values without its own checks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import com.dorrefen.common.model.Treatment

/**
 * Treatment-driven switches and timings for AI Treatment V2.
 *
 * The config keeps feature flags and layout/timing values in one object.
 */
data class AITreatmentV2UiConfig(
    val enableSeekControls: Boolean = true,
    val enablePremiumCameraLayout: Boolean = true,
    val enableContactStatus: Boolean = true,
    val enablePanelTransitions: Boolean = true,
    val forwardSeekSeconds: Long = DEFAULT_SEEK_SECONDS,
    val rewindSeekSeconds: Long = DEFAULT_SEEK_SECONDS,
    val restrictSeekToCurrentPhase: Boolean = false,
    val enableBottomPanelBlur: Boolean = true,
    val disabledControlAlpha: Float = 0.38f,
    val premiumLayoutAnimationDurationMs: Long = 260L,
    val panelTransitionDurationMs: Long = 500L,
    val panelMotionMarginDp: Int = 16,
    val seekTimeStepDurationMs: Long = 120L,
    val seekTimeMinDurationMs: Long = 180L,
    val seekTimeMaxDurationMs: Long = 600L,
    val premiumInfoHeightDp: Int = 130,
    val premiumInfoMarginDp: Int = 10,
    val premiumControlsSpaceDp: Int = 98,
    val basicInfoHeightDp: Int = 130,
    val basicInfoMarginDp: Int = 10,
    val basicInfoBottomMarginDp: Int = 98,
    val stepInfoRadiusDp: Int = 10,
    val bottomPanelRadiusDp: Int = 15,
    val bottomPanelHeightDp: Int = 237,
    val bottomPanelBlurRadiusDp: Int = 25,
    val bottomPanelBlurDownsample: Float = 1f,
    val phaseItemWidthDp: Int = 110,
    val phaseItemHeightDp: Int = 127,
    val phaseItemSelectedWidthDp: Int = 112,
    val phaseItemSelectedHeightDp: Int = 129
) {
    /**
     * Returns a copy in which durations, margins and radii are at least 0, heights and widths at
     * least 1, and seek seconds are positive or else replaced by DEFAULT_SEEK_SECONDS.
     * disabledControlAlpha is clamped to 0..1, so 1.5 becomes 1 and NaN becomes 0.38.
     * bottomPanelBlurDownsample becomes 1 when it is non-finite or not above 0. The receiver is
     * left unchanged.
     */
    fun normalized(): AITreatmentV2UiConfig {
        // The minimum is fixed first because the maximum on the next line is clamped against the
        // corrected minimum, not the raw one.
        val safeSeekMin = seekTimeMinDurationMs.coerceAtLeast(0L)
        // Keeps the range ordered: min -50 and max 100 give 0 and 100, while min 700 and max 600
        // give 700 and 700.
        val safeSeekMax = seekTimeMaxDurationMs.coerceAtLeast(safeSeekMin)
        // The four boolean switches are not named here, so copy carries them over unchanged.
        return copy(
            forwardSeekSeconds = forwardSeekSeconds.takeIf { it > 0L } ?: DEFAULT_SEEK_SECONDS,
            rewindSeekSeconds = rewindSeekSeconds.takeIf { it > 0L } ?: DEFAULT_SEEK_SECONDS,
            disabledControlAlpha = disabledControlAlpha.takeIf { it.isFinite() }?.coerceIn(0f, 1f)
                ?: 0.38f,
            premiumLayoutAnimationDurationMs = premiumLayoutAnimationDurationMs.coerceAtLeast(0L),
            panelTransitionDurationMs = panelTransitionDurationMs.coerceAtLeast(0L),
            panelMotionMarginDp = panelMotionMarginDp.coerceAtLeast(0),
            seekTimeStepDurationMs = seekTimeStepDurationMs.coerceAtLeast(0L),
            seekTimeMinDurationMs = safeSeekMin,
            seekTimeMaxDurationMs = safeSeekMax,
            premiumInfoHeightDp = premiumInfoHeightDp.coerceAtLeast(1),
            premiumInfoMarginDp = premiumInfoMarginDp.coerceAtLeast(0),
            premiumControlsSpaceDp = premiumControlsSpaceDp.coerceAtLeast(0),
            basicInfoHeightDp = basicInfoHeightDp.coerceAtLeast(1),
            basicInfoMarginDp = basicInfoMarginDp.coerceAtLeast(0),
            basicInfoBottomMarginDp = basicInfoBottomMarginDp.coerceAtLeast(0),
            stepInfoRadiusDp = stepInfoRadiusDp.coerceAtLeast(0),
            bottomPanelRadiusDp = bottomPanelRadiusDp.coerceAtLeast(0),
            bottomPanelHeightDp = bottomPanelHeightDp.coerceAtLeast(1),
            bottomPanelBlurRadiusDp = bottomPanelBlurRadiusDp.coerceAtLeast(0),
            bottomPanelBlurDownsample = bottomPanelBlurDownsample.takeIf { it.isFinite() && it > 0f }
                ?: 1f,
            phaseItemWidthDp = phaseItemWidthDp.coerceAtLeast(1),
            phaseItemHeightDp = phaseItemHeightDp.coerceAtLeast(1),
            phaseItemSelectedWidthDp = phaseItemSelectedWidthDp.coerceAtLeast(1),
            phaseItemSelectedHeightDp = phaseItemSelectedHeightDp.coerceAtLeast(1)
        )
    }

    /**
     * Given a null treatment, fromTreatment returns the all-default config. A forward_interval of
     * 0 or below falls back to 3 seconds. A missing blur_toggle leaves blur on.
     */
    companion object {
        /**
         * Used as the constructor default for both seek directions and as the fallback for
         * non-positive intervals in normalized and fromTreatment.
         */
        const val DEFAULT_SEEK_SECONDS = 3L

        /**
         * Builds a V2 config from [Treatment] view-control fields, falling back to the
         * defaults when values are absent or not positive.
         */
        fun fromTreatment(treatment: Treatment?): AITreatmentV2UiConfig = AITreatmentV2UiConfig(
            forwardSeekSeconds = treatment?.forward_interval?.toLong()
                ?.takeIf { it > 0L }
                ?: DEFAULT_SEEK_SECONDS,
            rewindSeekSeconds = treatment?.rewind_interval?.toLong()
                ?.takeIf { it > 0L }
                ?: DEFAULT_SEEK_SECONDS,
            enableBottomPanelBlur = treatment?.blur_toggle ?: true
        )
    }
}
