/*
 * Turns a raw moisture reading in the 0 to 2.5 range into a category with a step index and into a
 * 0 to 1 fraction for percentage display. Both fromValue and fromValueCheck split the input at the
 * same boundaries, 0.1, 0.4, 1, 1.8 and 2.5, into five bands, each worth 20 percent.
 * getPercentageFromValue builds on fromValueCheck.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper

/**
 * NoData and VeryLow share stepValue 0, so stepValue alone cannot tell them apart.
 */
sealed class LunaFofoAnalysisResult(val stepValue: Int) {
    object NoData : LunaFofoAnalysisResult(0)
    object VeryLow : LunaFofoAnalysisResult(0)
    object Low : LunaFofoAnalysisResult(1)
    object Middle : LunaFofoAnalysisResult(2)
    object Good : LunaFofoAnalysisResult(3)
    object Perfect : LunaFofoAnalysisResult(4)

    companion object {
        /**
         * 0-0.1 = Very Dry (0 - 20%)
         * 0.1-0.4 = Dry (20% - 40%)
         * 0.4-1 = Middle (40% - 60%)
         * 1-1.8 = Normal (60% - 80%)
         * 1.8-2.5 = Oily (80% - 100%)
         */
        fun fromValue(value: Float): LunaFofoAnalysisResult {
            // Bands include their upper bound, so 0.1 is VeryLow and 0.4 is Low; zero, negatives
            // and anything above 2.5 fall to NoData.
            return when {
                value > 0 && value <= 0.1f -> {
                    VeryLow
                }
                value > 0.1f && value <= 0.4f -> {
                    Low
                }
                value > 0.4 && value <= 1 -> {
                    Middle
                }
                value > 1 && value <= 1.8 -> {
                    Good
                }
                value > 1.8 && value <= 2.5 -> {
                    Perfect
                }
                else -> {
                    NoData
                }
            }
        }

        /**
         * The fraction is scaled by 100 and truncated, so 0.7 gives 0.4 + (0.3 / 0.6) / 5 = 0.5,
         * which becomes 50.
         */
        fun getPercentageFromValue(value: Float): Int {
            return fromValueCheck(value).times(100).toInt()
        }

        /**
        0-0.1 = Very Dry (0 - 20%)
        0.1-0.4 = Dry (20% - 40%)
        0.4-1 = Middle (40% - 60%)
        1-1.8 = Normal (60% - 80%)
        1.8-2.5 = Oily (80% - 100%)
         */
        fun fromValueCheck(value: Float): Float {
            // Each band maps linearly onto its own 0.2-wide slice. Values at or below 0 clamp to
            // 0, and values above 2.5 clamp to 1.
            return when {
                value <= 0 -> {
                    0f
                }
                value > 0 && value <= 0.1 -> {
                    ((value / 0.1f) / 5)
                }
                value > 0.1 && value <= 0.4 -> {
                    (0.2f + ((value - 0.1f) / 0.3f) / 5)
                }
                value > 0.4 && value <= 1 -> {
                    (0.4f + ((value - 0.4f) / 0.6f) / 5)
                }
                // For example, 1.4 gives 0.6 + (0.4 / 0.8) / 5 = 0.7.
                value > 1 && value <= 1.8 -> {
                    (0.6f + ((value - 1f) / 0.8f) / 5)
                }
                value > 1.8 && value <= 2.5 -> {
                    (0.8f + ((value - 1.8f) / 0.7f) / 5)
                }
                else -> {
                    1f
                }
            }
        }
    }
}
