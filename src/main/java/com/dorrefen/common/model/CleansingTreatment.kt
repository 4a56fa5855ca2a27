/*
 * Holds a four-segment cleansing treatment, each segment with a duration and an intensity, plus
 * shared preset instances built from the companion constants.
 */
package com.dorrefen.common.model

data class CleansingTreatment(
    var segment1Duration: Long,
    var segment2Duration: Long,
    var segment3Duration: Long,
    var segment4Duration: Long,
    var segment1Intensity: Int,
    var segment2Intensity: Int,
    var segment3Intensity: Int,
    var segment4Intensity: Int
) {
    companion object {
        /**
         * All four segments use 15 and 8; fields are var, so change a copy(), not this shared
         * instance.
         */
        val DEFAULT =
            CleansingTreatment(DEFAULT_DURATION, DEFAULT_DURATION, DEFAULT_DURATION, DEFAULT_DURATION, DEFAULT_INTENSITY, DEFAULT_INTENSITY, DEFAULT_INTENSITY, DEFAULT_INTENSITY)

        /**
         * Only segment 1 is set (60, intensity 3); segments 2 to 4 are zero.
         */
        val DEFAULT_GENTLE =
            CleansingTreatment(DEFAULT_DURATION_GENTLE_DEEP, 0, 0, 0, DEFAULT_INTENSITY_GENTLE, 0, 0, 0)

        val DEFAULT_DEEP =
            CleansingTreatment(DEFAULT_DURATION_GENTLE_DEEP, 0, 0, 0, DEFAULT_INTENSITY_DEEP, 0, 0, 0)

        val NO_DATA =
            CleansingTreatment(0, 0, 0, 0, 0, 0, 0, 0)


        /**
         * All fields -1 mark an error, unlike NO_DATA's all zeros.
         */
        val ERROR =
            CleansingTreatment(-1, -1, -1, -1, -1, -1, -1, -1)

        const val DEFAULT_DURATION = 15L
        const val DEFAULT_DURATION_GENTLE_DEEP = 60L

        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_INTENSITY_GENTLE = 3
        const val DEFAULT_INTENSITY_DEEP = 13
    }
}
