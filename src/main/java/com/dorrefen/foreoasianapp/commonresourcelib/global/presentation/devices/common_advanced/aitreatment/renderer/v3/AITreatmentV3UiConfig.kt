/*
 * Builds renderer settings from an optional Treatment, falling back to fixed defaults when the
 * treatment or a field is absent, while normalized() clamps values that may be out of range from
 * either path. Auto-hide is enabled only for a positive auto_hide given in seconds. Both steps
 * force the hydration level count positive through one shared helper.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

import com.dorrefen.common.model.Treatment

/**
 * Shared v3 renderer configuration resolved from treatment metadata.
 *
 * [hydrationLevelCount] defaults to 15 when the treatment gives no level count
 * or a count that is not positive.
 */
data class AITreatmentV3UiConfig(
    val enableControlsAutoHide: Boolean = false,
    val controlsAutoHideDelayMs: Long = 4000L,
    val syncPlaybackWithControlsOnContentTap: Boolean = false,
    val disableAutoHideWhenPaused: Boolean = true,
    val controlsTransitionDurationMs: Long = 800L,
    val enableBottomPanelBlur: Boolean = false,
    val bottomPanelBlurRadiusDp: Int = 20,
    val splitFullVideoCropAnchorY: Float = DEFAULT_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y,
    val hydrationResistanceMin: Int? = null,
    val hydrationResistanceMax: Int? = null,
    val hydrationLevelCount: Int = DEFAULT_HYDRATION_LEVEL_COUNT,
) {
    companion object {
        const val DEFAULT_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y = 0.5f
        const val MIN_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y = 0f
        const val MAX_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y = 1f
        const val DEFAULT_HYDRATION_LEVEL_COUNT = 15

        private const val MILLIS_PER_SECOND = 1000L

        /**
         * Returns levelCount when it is positive, otherwise 15, so null, 0 and -3 all give 15
         * while 7 stays 7.
         */
        internal fun normalizedHydrationLevelCount(levelCount: Int?): Int =
            levelCount?.takeIf { it > 0 } ?: DEFAULT_HYDRATION_LEVEL_COUNT

        fun fromTreatment(treatment: Treatment?): AITreatmentV3UiConfig {
            val autoHideSeconds = treatment?.auto_hide
            return AITreatmentV3UiConfig(
                enableControlsAutoHide = (autoHideSeconds ?: 0) > 0,
                controlsAutoHideDelayMs = if (autoHideSeconds != null && autoHideSeconds > 0) {
                    autoHideSeconds * MILLIS_PER_SECOND
                } else {
                    4000L
                },
                enableBottomPanelBlur = treatment?.blur_toggle ?: false,
                splitFullVideoCropAnchorY = treatment?.cropAnchorY
                    ?: DEFAULT_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y,
                hydrationResistanceMin = treatment?.humidity_min,
                hydrationResistanceMax = treatment?.humidity_max,
                hydrationLevelCount = normalizedHydrationLevelCount(treatment?.humidity_level),
            )
        }
    }

    /**
     * Clamps the delays, transition duration and blur radius to at least zero, and replaces a NaN
     * or infinite crop anchor with 0.5 before coercing it into 0..1, so 1.7 becomes 1.
     */
    fun normalized(): AITreatmentV3UiConfig =
        copy(
            controlsAutoHideDelayMs = controlsAutoHideDelayMs.coerceAtLeast(0),
            controlsTransitionDurationMs = controlsTransitionDurationMs.coerceAtLeast(0),
            bottomPanelBlurRadiusDp = bottomPanelBlurRadiusDp.coerceAtLeast(0),
            splitFullVideoCropAnchorY = splitFullVideoCropAnchorY.takeIf { it.isFinite() }
                ?.coerceIn(
                    MIN_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y,
                    MAX_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y,
                )
                ?: DEFAULT_SPLIT_FULL_VIDEO_CROP_ANCHOR_Y,
            hydrationLevelCount = normalizedHydrationLevelCount(hydrationLevelCount),
        )
}
