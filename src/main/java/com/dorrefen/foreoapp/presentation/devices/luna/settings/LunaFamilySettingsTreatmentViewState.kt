package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment

/**
 * Holds the three treatment settings shown together on the settings screen as one immutable value:
 * heated cleansing, cleansing and glow.
 */
data class LunaFamilySettingsTreatmentViewState(
    val cleansingHeatTreatment: CleansingHeatTreatment,
    val cleansingTreatment: CleansingTreatment,
    val glowTreatment: GlowTreatment,
)
