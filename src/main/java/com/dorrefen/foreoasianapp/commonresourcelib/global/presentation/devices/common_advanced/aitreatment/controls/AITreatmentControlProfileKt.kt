/*
 * Builds a ResolvedIntensityControl from a level list, rejecting lists the control type cannot
 * present and choosing the initially selected level.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

internal fun resolvedIntensityControl(
    titleKey: String?,
    icon: String?,
    type: AITreatmentIntensityControlType,
    executeHolder: IntensityExecuteHolder,
    levels: List<IntensityLevel>,
    currentIntensity: Int?,
): ResolvedIntensityControl? {
    if (levels.isEmpty()) return null
    // A switch needs both an off level (intensity 0) and at least one on level to toggle between.
    if (type == AITreatmentIntensityControlType.SWITCH) {
        if (levels.none { it.intensity == 0 }) return null
        if (levels.none { it.intensity > 0 }) return null
    }

    // A null or unmatched currentIntensity selects the last level, e.g. levels 0, 1, 2 with
    // current 5 select index 2.
    val selectedIndex =
        levels.indexOfFirst { level ->
            currentIntensity != null && level.intensity == currentIntensity
        }.takeIf { it >= 0 } ?: levels.lastIndex

    return ResolvedIntensityControl(
        titleKey = titleKey,
        icon = icon,
        type = type,
        executeHolder = executeHolder,
        levels = levels,
        currentIndex = selectedIndex,
    )
}
