/*
 * Pairs the speeds of two motors and offers a default instance.
 */
package com.dorrefen.common.model.f1s.device

data class MotorSpeedData(val firstMotorSpeed: Int, val secondMotorSpeed: Int) {

    companion object {

        private const val FIRST_MOTOR_DEFAULT_SPEED = 0x0000
        private const val SECOND_MOTOR_DEFAULT_SPEED = 0x0000

        /**
         * A single shared instance with both speeds set to zero.
         */
        val DEFAULT = MotorSpeedData(
            firstMotorSpeed = FIRST_MOTOR_DEFAULT_SPEED,
            secondMotorSpeed = SECOND_MOTOR_DEFAULT_SPEED
        )
    }

}
