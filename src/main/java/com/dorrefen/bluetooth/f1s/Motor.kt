/*
 * Byte codes for motor targets: 0x00 means no motor, 0x01 the main one and 0x02 the small one.
 */
package com.dorrefen.bluetooth.f1s

open class Motor(val value: Byte) {

    object EmptyMotor : Motor(0x00)
    object MotorMain : Motor(0x01)
    object MotorSmall : Motor(0x02)

}
