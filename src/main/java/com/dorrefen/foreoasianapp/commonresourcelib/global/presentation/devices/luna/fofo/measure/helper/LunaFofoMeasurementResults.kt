/*
 * Holds the recommended routine chosen for each of four measurement phases together with the
 * overall skin score as text and percentage, and is Serializable so it can be passed as one value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper

import java.io.Serializable

data class LunaFofoMeasurementResults (
    var firstPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var secondPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var thirdPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var fourthPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var skinScoreStringValue: String?,
    var skinScorePercentage: Int?
) : Serializable
