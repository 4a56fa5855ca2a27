/*
 * Same effect as GlowDataUpdate: it copies the treatment view state with glowTreatment replaced by
 * the captured result and leaves the other fields unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.model.luna3.GlowTreatment

internal class GlowResultUpdate(
        private val result: GlowTreatment

) : (LunaFamilySettingsTreatmentViewState) -> LunaFamilySettingsTreatmentViewState {

    override fun invoke(state: LunaFamilySettingsTreatmentViewState): LunaFamilySettingsTreatmentViewState =
            state.copy(glowTreatment = result)

}
