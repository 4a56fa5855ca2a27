/*
 * Holds the heat and plain cleansing treatments together as the start-cleaning screen's state.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.startcleaning

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment

data class LunaFamilyStartCleaningViewState(
    val cleansingHeatTreatment: CleansingHeatTreatment,
    val cleansingTreatment: CleansingTreatment,
)
