/*
 * Reducer posted by saveFoFoCleansingData before the save use case runs; it copies the treatment
 * view state with cleansingTreatment replaced by the captured treatment.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingTreatment

internal class FoFoCleansingResultUpdate(
        private val cleansingTreatment: CleansingTreatment

) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {

    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState =
            state.copy(cleansingTreatment = cleansingTreatment)

}
