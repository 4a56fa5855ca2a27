/*
 * Reducer that copies the treatment view state with cleansingTreatment set to the captured result,
 * overwriting whatever the other cleansing updates stored there.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.CleansingTreatment

internal class LunaSmart2CleansingResultUpdate(
        private val result: CleansingTreatment

) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {

    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState =
            state.copy(cleansingTreatment = result)

}
