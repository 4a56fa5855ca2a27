/*
 * Turns one measured score into a recommended routine. The companion factory classifies the score
 * through LunaFofoAnalysisResult, then fills label, advice, colour, pulsation and duration from
 * Android resources picked by the resulting step. Each lookup helper maps steps 0 to 4 to its own
 * resource and any other step to a fallback, so a step index means the same level in all five
 * helpers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The two show-level fields are var and start as null from the factory, so they can only be filled
 * after construction.
 */
data class LunaFofoRecommendedRoutine(
    val value: Float,
    val result: LunaFofoAnalysisResult,
    val stringValue: String,
    val advice: String,
    val color: Int,
    val pulsation: Int,
    var pulsationShowLevel: String? = null,
    val duration: Long,
    var durationShowLevel: String? = null
) : Serializable {

    companion object {
        fun getRecommendedValues(context: Context, score: Float): LunaFofoRecommendedRoutine {
            // Every resource lookup below is chosen by the result's stepValue, not by the raw
            // score. Label, advice and colour show the unknown fallback for NoData.
            val result = LunaFofoAnalysisResult.fromValue(score)
            // Only label, advice and colour use shownStep. Pulsation and duration below take the
            // raw stepValue, so for NoData they follow whatever step NoData carries instead of
            // being forced to their default resources.
            val shownStep = if (result == LunaFofoAnalysisResult.NoData) -1 else result.stepValue

            // Arguments are positional in constructor order; the two nulls fill pulsationShowLevel
            // and durationShowLevel.
            return LunaFofoRecommendedRoutine(
                score,
                result,
                getScoreValue(context, shownStep),
                getScoreAdvice(context, shownStep),
                getColor(context, shownStep),
                getScorePulsation(context, result.stepValue),
                null,
                getScoreDuration(context, result.stepValue),
                null
            )
        }


        /**
         * For example, step 2 gives result_middle, and -1 or any value outside 0 to 4 gives
         * result_unknown.
         */
        fun getScoreValue(context: Context, score: Int): String {
            val res: Int = when (score) {
                0 -> R.string.result_very_low
                1 -> R.string.result_low
                2 -> R.string.result_middle
                3 -> R.string.result_good
                4 -> R.string.result_perfect
                else -> R.string.result_unknown
            }
            return context.getString(res)
        }

        fun getScoreAdvice(context: Context, score: Int): String {
            val res: Int  = when (score) {
                0 -> R.string.result_advice_very_low
                1 -> R.string.result_advice_low
                2 -> R.string.result_advice_middle
                3 -> R.string.result_advice_good
                4 -> R.string.result_advice_perfect
                else -> R.string.result_advice_unknown
            }
            return context.getString(res)
        }

        /**
         * ContextCompat resolves the id to an ARGB int, so the stored color can be painted
         * directly. Steps outside 0 to 4 fall back to powder_pink.
         */
        private fun getColor(context: Context, score: Int): Int {
            val res: Int = when (score) {
                0 -> R.color.progress_very_low
                1 -> R.color.progress_low
                2 -> R.color.progress_middle
                3 -> R.color.progress_good
                4 -> R.color.progress_perfect
                else -> R.color.powder_pink
            }
            return ContextCompat.getColor(context, res)
        }

        private fun getScorePulsation(context: Context, score: Int): Int {
            val pulsation: Int = when (score) {
                0 -> R.integer.luna_fofo_very_low_intensity
                1 -> R.integer.luna_fofo_low_intensity
                2 -> R.integer.luna_fofo_middle_intensity
                3 -> R.integer.luna_fofo_good_intensity
                4 -> R.integer.luna_fofo_perfect_intensity
                else -> R.integer.luna_fofo_default_intensity
            }
            // Returns the configured integer value, not the resource id; steps outside 0 to 4 use
            // the default intensity.
            return context.resources.getInteger(pulsation)
        }

        private fun getScoreDuration(context: Context, score: Int): Long {
            val duration: Int = when (score) {
                0 -> R.integer.luna_fofo_very_low_duration
                1 -> R.integer.luna_fofo_low_duration
                2 -> R.integer.luna_fofo_middle_duration
                3 -> R.integer.luna_fofo_good_duration
                4 -> R.integer.luna_fofo_perfect_duration
                else -> R.integer.luna_fofo_default_duration
            }
            // Integer resources come back as Int and are widened to Long to match the duration
            // field.
            return context.resources.getInteger(duration).toLong()
        }
    }
}
