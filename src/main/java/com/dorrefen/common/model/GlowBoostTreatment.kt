/*
 * Mutable Glow Boost settings, with shared placeholder instances and default motor and time
 * values.
 */
package com.dorrefen.common.model

/**
 *   Glow Boost treatment settings; [ERROR] and [NO_DATA] are placeholder treatments
 * */
class GlowBoostTreatment(var highTime: Int,
                         var lowTime: Int,
                         var intensity: Int,
                         var patternType: String) {
    companion object {
        /**
         * ERROR sets every number to -1 and NO_DATA sets them to 0; each is one shared mutable
         * instance.
         */
        val ERROR = GlowBoostTreatment(-1, -1, -1, "")
        val NO_DATA = GlowBoostTreatment(0, 0, 0, "")
        val MOTOR_RANGE = Pair(13, 15)
        val DEFAULT_MOTOR = 14
        val DEFAULT_TIME = 1000
    }
}
