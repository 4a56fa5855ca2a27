/*
 * Defines fixed treatment programs as ordered lists of segments. Each program is a sealed subclass
 * object, so the set of programs is closed and each program is one shared instance. Callers read
 * the segments in list order, and each segment gives a duration, a motor speed and an optional
 * pause. The index comments mark each segment's position in its list.
 */
package com.dorrefen.common.model.bear

sealed class BearCommonTreatment(
    val segments: List<BearCommonTreatmentSegment>
) {
    /**
     * The durations total 89, and only segment 1 carries a pause, of 2.
     */
    object BearMiniTreatment : BearCommonTreatment(
        listOf(
            // 0
            BearCommonTreatmentSegment(
                duration = 14,
                motorSpeed = 35
            ),
            // 1
            BearCommonTreatmentSegment(
                duration = 15,
                motorSpeed = 35,
                pauseDuration = 2
            ),
            // 2
            BearCommonTreatmentSegment(
                duration = 30,
                motorSpeed = 46
            ),
            // 3
            BearCommonTreatmentSegment(
                duration = 30,
                motorSpeed = 46
            ),
        )
    )

    /**
     * Two segments of duration 2 each, with the speed rising from 60 to 100.
     */
    object BearFamilyFindMyDeviceTreatment : BearCommonTreatment(
        listOf(
            // 0
            BearCommonTreatmentSegment(
                duration = 2,
                motorSpeed = 60
            ),
            // 1
            BearCommonTreatmentSegment(
                duration = 2,
                motorSpeed = 100
            ),
        )
    )

    /**
     * The durations total 115, and segments 1 and 3 each carry a pause of 2.
     */
    object BearTreatment : BearCommonTreatment(
        listOf(
            // 0
            BearCommonTreatmentSegment(
                duration = 20,
                motorSpeed = 46
            ),
            // 1
            BearCommonTreatmentSegment(
                duration = 20,
                motorSpeed = 35,
                pauseDuration = 2
            ),
            // 2
            BearCommonTreatmentSegment(
                duration = 18,
                motorSpeed = 46
            ),
            // 3
            BearCommonTreatmentSegment(
                duration = 23,
                motorSpeed = 46,
                pauseDuration = 2
            ),
            // 4
            BearCommonTreatmentSegment(
                duration = 17,
                motorSpeed = 46
            ),
            // 5
            BearCommonTreatmentSegment(
                duration = 17,
                motorSpeed = 46
            ),
        )
    )
}
