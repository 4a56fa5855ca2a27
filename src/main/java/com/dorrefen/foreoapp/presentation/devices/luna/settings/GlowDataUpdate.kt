/*
 * Reducer that returns a copy of the treatment view state with glowTreatment set to the captured
 * GlowTreatment; the cleansing fields pass through untouched.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.luna3.GlowTreatment

internal class GlowDataUpdate(
        private val glowData: GlowTreatment

) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {

    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState =
            state.copy(glowTreatment = glowData)

}
