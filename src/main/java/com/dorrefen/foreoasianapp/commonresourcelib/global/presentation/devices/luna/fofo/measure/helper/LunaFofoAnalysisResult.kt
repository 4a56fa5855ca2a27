/*
 * Grades a float measurement into five bands plus NoData and maps it onto a 0..1 scale for
 * display. fromValue picks the band, fromValueCheck places the value inside that band's fifth of
 * the scale, and getPercentageFromValue scales the result to 0..100.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper

/**
 * stepValue is the band index from 0 to 4, and NoData also carries 0.
 */
sealed class LunaFofoAnalysisResult(val stepValue: Int) {
  object VeryLow : LunaFofoAnalysisResult(0)
  object Low : LunaFofoAnalysisResult(1)
  object Middle : LunaFofoAnalysisResult(2)
  object Good : LunaFofoAnalysisResult(3)
  object Perfect : LunaFofoAnalysisResult(4)
  object NoData : LunaFofoAnalysisResult(0)

  companion object {
    /**
     * Each band is open at the bottom and closed at the top: 0.1 is VeryLow, and 0.25 is Low with
     * stepValue 1. Zero, negatives and anything above 2.5 become NoData.
     */
    fun fromValue(value: Float): LunaFofoAnalysisResult {
      return when {
        value > 0 && value <= 0.1f -> VeryLow
        value > 0.1f && value <= 0.4f -> Low
        value > 0.4 && value <= 1.0 -> Middle
        value > 1.0 && value <= 1.8 -> Good
        value > 1.8 && value <= 2.5 -> Perfect
        else -> NoData
      }
    }

    /**
     * toInt truncates rather than rounds. For example, 0.7 sits halfway through the Middle band,
     * so fromValueCheck gives about 0.5 and this returns about 50.
     */
    fun getPercentageFromValue(value: Float): Int {
      return (fromValueCheck(value) * 100).toInt()
    }

    // Maps each measurement range linearly onto its own fifth of 0..1.
    fun fromValueCheck(value: Float): Float {
      // Unlike fromValue, out-of-range input is clamped here rather than marked as no data: zero
      // or less gives 0, and above 2.5 gives 1.
      if (value <= 0) {
        return 0f
      } else if (value > 0 && value <= 0.1) {
        return (value / 0.1f) / 5
      } else if (value > 0.1 && value <= 0.4) {
        return ((value - 0.1f) / 0.3f) / 5 + 0.2f
      } else if (value > 0.4 && value <= 1.0) {
        return ((value - 0.4f) / 0.6f) / 5 + 0.4f
      } else if (value > 1.0 && value <= 1.8 ) {
        return ((value - 1.0f) / 0.8f) / 5 + 0.6f
      } else if (value >1.8 && value <=2.5) {
        return ((value - 1.8f) / 0.7f) / 5 + 0.8f
      } else {
        return 1f
      }
    }
  }
}
