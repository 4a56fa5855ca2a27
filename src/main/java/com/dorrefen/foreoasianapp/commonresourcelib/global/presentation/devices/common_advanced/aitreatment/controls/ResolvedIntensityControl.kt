/*
 * Pairs a list of intensity levels with the selected position and turns that selection into an
 * AITreatmentIntensityControl for a given target, command mode and zero-intensity presentation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

internal data class ResolvedIntensityControl(
    val titleKey: String?,
    val icon: String?,
    val type: AITreatmentIntensityControlType,
    val executeHolder: IntensityExecuteHolder,
    val levels: List<IntensityLevel>,
    val currentIndex: Int,
) {
    fun toControl(
        target: AITreatmentIntensityTarget,
        commandMode: AITreatmentControlCommandMode,
        zeroIntensityPresentation: AITreatmentZeroIntensityPresentation,
    ): AITreatmentIntensityControl {
        // currentIndex must lie within levels, so an empty list or an out-of-range index throws
        // IndexOutOfBoundsException.
        val level = levels[currentIndex]
        // The step flags come from the position alone: with three levels and index 0, canDecrease
        // is false and canIncrease is true, while index 2 gives the reverse.
        return AITreatmentIntensityControl(
            target = target,
            commandMode = commandMode,
            titleKey = titleKey,
            icon = icon,
            type = type,
            intensity = level.intensity,
            displayKey = level.displayKey,
            zeroIntensityPresentation = zeroIntensityPresentation,
            canDecrease = currentIndex > 0,
            canIncrease = currentIndex < levels.lastIndex,
        )
    }
}
