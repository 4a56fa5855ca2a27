/*
 * Reducer that copies the treatment view state with cleansingTreatment set to the captured
 * treatment; it has the same effect as Luna3CleansingResultUpdate.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingTreatment

internal class SaveLuna3CleansingResultUpdate(private val cleansingTreatment: CleansingTreatment) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {
    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState = state.copy(cleansingTreatment = cleansingTreatment)
}
