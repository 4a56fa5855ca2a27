/*
 * Reducer that returns a copy of the treatment view state with cleansingTreatment set to the
 * captured result; its effect matches FoFoCleansingResultUpdate.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingTreatment

internal class LunaFofoCleansingResultUpdate(
        private val result: CleansingTreatment

) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {

    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState =
            state.copy(cleansingTreatment = result)

}
