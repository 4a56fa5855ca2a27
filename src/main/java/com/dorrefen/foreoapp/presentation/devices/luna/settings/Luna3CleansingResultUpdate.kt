/*
 * Reducer that replaces cleansingTreatment in the treatment view state with the captured result;
 * cleansingHeatTreatment and glowTreatment stay as they were.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingTreatment

internal class Luna3CleansingResultUpdate(private val result: CleansingTreatment) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {
    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState = state.copy(cleansingTreatment = result)
}
