/*
 * Reducer for the heat variant: it writes the captured CleansingHeatTreatment into
 * cleansingHeatTreatment, while the other cleansing updates set cleansingTreatment instead.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingHeatTreatment

internal class Luna3PlusCleansingResultUpdate(private val result: CleansingHeatTreatment) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {
    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState = state.copy(cleansingHeatTreatment = result)
}
