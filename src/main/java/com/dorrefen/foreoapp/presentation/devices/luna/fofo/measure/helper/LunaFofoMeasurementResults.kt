/*
 * Bundles four per-phase recommended routines with an overall skin score label and percentage;
 * every field is nullable and mutable, and the whole result is Serializable.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper

import java.io.Serializable

data class LunaFofoMeasurementResults(
    var firstPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var secondPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var thirdPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var fourthPhaseRecommendedRoutine: LunaFofoRecommendedRoutine?,
    var skinScoreStringValue: String?,
    var skinScorePercentage: Int?
) : Serializable
