/*
 * Derives the colors and selection flag for both segments of an on/off switch from a single
 * enabled flag. Exactly one segment is selected: enabled selects on, disabled selects off.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls

import android.graphics.Color

internal data class AITreatmentV3SwitchAppearance(
    val on: AITreatmentV3SwitchSegmentAppearance,
    val off: AITreatmentV3SwitchSegmentAppearance,
) {
    companion object {
        fun forEnabled(enabled: Boolean): AITreatmentV3SwitchAppearance =
            AITreatmentV3SwitchAppearance(
                on = segment(enabled),
                off = segment(!enabled),
            )

        /**
         * Selected segments get SELECTED_BACKGROUND_COLOR with white border and text. Unselected
         * segments are transparent with translucent white border and text.
         */
        private fun segment(selected: Boolean): AITreatmentV3SwitchSegmentAppearance =
            AITreatmentV3SwitchSegmentAppearance(
                selected = selected,
                backgroundColor = if (selected) SELECTED_BACKGROUND_COLOR else TRANSPARENT_COLOR,
                borderColor = if (selected) WHITE_COLOR else TRANSLUCENT_WHITE,
                textColor = if (selected) WHITE_COLOR else TRANSLUCENT_WHITE,
            )

        private const val SELECTED_BACKGROUND_COLOR = 0x33FFFFFF
        /**
         * This literal exceeds the Int range and is typed as Long, so it needs toInt, whereas
         * 0x33FFFFFF fits in an Int.
         */
        private const val TRANSLUCENT_WHITE = 0x88FFFFFF.toInt()
        private const val WHITE_COLOR = 0xFFFFFFFF.toInt()
        private const val TRANSPARENT_COLOR = Color.TRANSPARENT
    }
}
