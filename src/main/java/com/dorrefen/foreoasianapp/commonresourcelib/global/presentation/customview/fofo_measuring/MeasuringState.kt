/*
 * Models the phases of a skin measurement display: not started, counting down, live progress,
 * final score, and a recommended-routine screen, which SkinScoreView dispatches on to choose its
 * layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring

sealed class MeasuringState {
    object MeasuringNotStarted : MeasuringState()

    data class StartMeasuring(
        val secondsLeft: Int,
        val skinScoreStringValue: String
    ) : MeasuringState()

    data class Measuring(
        val secondsLeft: Long,
        val score: Float,
        val skinScoreStringValue: String
    ) : MeasuringState()

    data class MeasuringDone(
        val score: Int,
        val stringScore: String
    ) : MeasuringState()

    object RecommendedRoutine : MeasuringState()
}
