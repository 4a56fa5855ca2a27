/*
 * Holds the values for a massage settings page: one integer and three treatment selections, each
 * of which may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.MassageTreatment

data class LunaFamilySettingsMassageViewState(
    val autoOfTime: Int,
    val massageTreatment: MassageTreatment?,
    val glowBoostTreatment: GlowBoostTreatment?,
    val emsLevel: EmsLevelTreatment?
)
