/*
 * Holds the values a Luna start-cleaning screen works with: heat, cleansing and glow-boost
 * treatments, optional gentle and deep cleansing variants, an auto-off time, an LED/NIR heating
 * pair and temperature text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.GlowBoostTreatment

/**
 * Only cleansingHeatTreatment is a val; every other field can be reassigned after construction.
 * The heating pair defaults to (-1, -1) and temperatureData to an empty string when not passed.
 */
data class LunaFamilyStartCleaningViewState(
                                            val cleansingHeatTreatment: CleansingHeatTreatment,
                                            var cleansingTreatment: CleansingTreatment,
                                            var gentleCleansingTreatment: CleansingTreatment?,
                                            var deepCleansingTreatment: CleansingTreatment?,
                                            var autoOfTime: Int,
                                            var glowBoostTreatment: GlowBoostTreatment,
                                            var ledNirHeatingSet: Pair<Int, Int> = Pair(-1,-1),
                                            var temperatureData: String = ""
)
