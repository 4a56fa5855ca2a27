/*
 * Turns a measured skin score into a Serializable routine with display text, colour and device
 * settings. LunaFofoAnalysisResult classifies the score, and its step index picks resources
 * through five parallel when lookups. Indexes 0 to 4 each map to one level, and any other index
 * falls to an else branch with unknown or default resources. A Context is needed only to resolve
 * those resources.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * Holds resolved values rather than resource ids, so it can be passed around as Serializable with
 * no Context; color is a colour int from ContextCompat.getColor.
 */
data class LunaFofoRecommendedRoutine(
    val value: Float,
    val stringValue: String,
    val advice: String,
    val color: Int,
    val pulsation: Int,
    val duration: Long
) : Serializable {

    companion object {
        /**
         * Label, advice and colour show the unknown fallback for NoData; pulsation and duration,
         * which are written to the device, keep the step index from LunaFofoAnalysisResult.
         */
        fun getRecommendedValues(context: Context, score: Float): LunaFofoRecommendedRoutine {
            // Classifying the raw score is left entirely to LunaFofoAnalysisResult; value below
            // still keeps the unclassified score.
            val analysisResult = LunaFofoAnalysisResult.fromValue(score)
            // Mapping NoData to -1 forces the else branch in the three display lookups; for
            // example, NoData yields the unknown label, the unknown advice and the powder_pink
            // colour.
            val resultType = if (analysisResult == LunaFofoAnalysisResult.NoData) -1 else analysisResult.stepValue

            return LunaFofoRecommendedRoutine(
                value = score,
                stringValue = getScoreValue(context, resultType),
                advice = getScoreAdvice(context, resultType),
                color = getColor(context, resultType),
                pulsation = getScorePulsation(context, analysisResult.stepValue),
                duration = getScoreDuration(context, analysisResult.stepValue)
            )
        }

        /**
         * Public, so any Int may be passed in; indexes outside 0 to 4, including the -1 used for
         * NoData, return the unknown label.
         */
        fun getScoreValue(context: Context, score: Int): String =
            when (score) {
                0 -> context.getString(R.string.result_very_low)
                1 -> context.getString(R.string.dry)
                2 -> context.getString(R.string.result_middle)
                3 -> context.getString(R.string.result_good)
                4 -> context.getString(R.string.result_perfect)
                else -> context.getString(R.string.result_unknown)
            }

        /**
         * Uses the same index mapping as getScoreValue, so the label and advice for one index
         * describe the same level.
         */
        fun getScoreAdvice(context: Context, score: Int): String =
            when (score) {
                0 -> context.getString(R.string.result_advice_very_low)
                1 -> context.getString(R.string.result_advice_low)
                2 -> context.getString(R.string.result_advice_middle)
                3 -> context.getString(R.string.result_advice_good)
                4 -> context.getString(R.string.result_advice_perfect)
                else -> context.getString(R.string.result_advice_unknown)
            }

        /**
         * Any index outside 0 to 4 gets powder_pink.
         */
        private fun getColor(context: Context, score: Int): Int =
            when (score) {
                0 -> ContextCompat.getColor(context, R.color.progress_very_low)
                1 -> ContextCompat.getColor(context, R.color.progress_low)
                2 -> ContextCompat.getColor(context, R.color.progress_middle)
                3 -> ContextCompat.getColor(context, R.color.progress_good)
                4 -> ContextCompat.getColor(context, R.color.progress_perfect)
                else -> ContextCompat.getColor(context, R.color.powder_pink)
            }

        /**
         * Intensities come from integer resources, so they are tuned in resource files; any index
         * outside 0 to 4 gets the default intensity.
         */
        private fun getScorePulsation(context: Context, score: Int): Int =
            when (score) {
                0 -> context.resources.getInteger(R.integer.luna_fofo_very_low_intensity)
                1 -> context.resources.getInteger(R.integer.luna_fofo_low_intensity)
                2 -> context.resources.getInteger(R.integer.luna_fofo_middle_intensity)
                3 -> context.resources.getInteger(R.integer.luna_fofo_good_intensity)
                4 -> context.resources.getInteger(R.integer.luna_fofo_perfect_intensity)
                else -> context.resources.getInteger(R.integer.luna_fofo_default_intensity)
            }

        /**
         * Resources.getInteger returns Int, so the whole when yields Int and is widened once by
         * toLong; for example, index 2 returns luna_fofo_middle_duration as a Long.
         */
        private fun getScoreDuration(context: Context, score: Int): Long =
            when (score) {
                0 -> context.resources.getInteger(R.integer.luna_fofo_very_low_duration)
                1 -> context.resources.getInteger(R.integer.luna_fofo_low_duration)
                2 -> context.resources.getInteger(R.integer.luna_fofo_middle_duration)
                3 -> context.resources.getInteger(R.integer.luna_fofo_good_duration)
                4 -> context.resources.getInteger(R.integer.luna_fofo_perfect_duration)
                else -> context.resources.getInteger(R.integer.luna_fofo_default_duration)
            }.toLong()
    }

}
