/*
 * Each constant is a 128-bit UUID that UUIDUtils.characteristicUuid builds from a 16-bit id, so
 * "fff1" gives 0000fff1-0000-1000-8000-00805f9b34fb. All of them are built once, when the object
 * is first used.
 */
package com.dorrefen.bluetooth.ufo3

import com.dorrefen.bluetooth.utils.UUIDUtils
import java.util.UUID

/**
 * Characteristics of the UFO 3, which keeps the UFO 2 layout.
 */
object Ufo3CommandConstants {
    val UUID_MOTOR_CONTROL: UUID = UUIDUtils.characteristicUuid("fff1")
    val UUID_MODE: UUID = UUIDUtils.characteristicUuid("fff3")
    val UUID_MODE_CONFIG: UUID = UUIDUtils.characteristicUuid("fff4")
    val UUID_PTC_TEMPERATURE: UUID = UUIDUtils.characteristicUuid("0a11")
    val UUID_PTC_CONTROL: UUID = UUIDUtils.characteristicUuid("0a12")
    val UUID_PTC_TEMPERATURE_CONTROL: UUID = UUIDUtils.characteristicUuid("0a13")
    val UUID_LED_CONTROL: UUID = UUIDUtils.characteristicUuid("0a14")
}
