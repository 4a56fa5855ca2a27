/*
 * Mutable holder of high time, low time, intensity and pattern type for each of three variants:
 * regular, gentle and deep.
 */
package com.dorrefen.common.model

class MassageTreatment(
    var regularHighTime: Int,
    var gentleHighTime: Int,
    var deepHighTime: Int,
    var regularLowTime: Int,
    var gentleLowTime: Int,
    var deepLowTime: Int,
    var regularIntensity: Int,
    var gentleIntensity: Int,
    var deepIntensity: Int,
    var regularPatternType: String,
    var gentlePatternType: String,
    var deepPatternType: String
) {

    companion object {
        /**
         * One shared sentinel instance whose numbers are all -1 and pattern types all empty.
         */
        val ERROR =
            MassageTreatment(-1, -1, -1, -1, -1, -1, -1, -1, -1, "", "", "")
        val DEFAULT_TIME = 1000
    }
}
