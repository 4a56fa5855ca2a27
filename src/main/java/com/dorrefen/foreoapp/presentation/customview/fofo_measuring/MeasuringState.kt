/*
 * Closed set of measuring states: the starting and in-progress states carry seconds left plus a
 * score string, and the done state holds an integer score.
 */
package com.dorrefen.foreoapp.presentation.customview.fofo_measuring

sealed class MeasuringState {
    object MeasuringNotStarted: MeasuringState()
    data class StartMeasuring(val secondsLeft: Int, val skinScoreStringValue: String): MeasuringState()
    /**
     * Here secondsLeft is a Long and score a Float, while StartMeasuring and MeasuringDone use
     * Int.
     */
    data class Measuring(val secondsLeft: Long, val score: Float,
                         val skinScoreStringValue: String): MeasuringState()
    data class MeasuringDone(val score: Int, val stringScore: String): MeasuringState()
    object RecommendedRoutine: MeasuringState()
}
