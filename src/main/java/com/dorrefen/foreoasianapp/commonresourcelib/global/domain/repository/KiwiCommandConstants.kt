/*
 * Holds the characteristic UUIDs used for Kiwi commands, each built once by
 * UUIDUtils.characteristicUuid when the object is first used, plus a helper that joins a command
 * head and a body.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.bluetooth.utils.UUIDUtils

object KiwiCommandConstants {
    // BLUE_OR_MOTOR_CHARACTERISTIC_UUID
    val BLUE_OR_MOTOR_UUID = UUIDUtils.characteristicUuid("fff1")
    // MODE_CHARACTERISTIC_UUID
    val MODE_UUID = UUIDUtils.characteristicUuid("fff3")
    // REMOTE_CONTROL_CHARACTERISTIC_UUID
    val REMOTE_CONTROL_UUID = UUIDUtils.characteristicUuid("fff5")
    // PUMP_CONTROL_CHARACTERISTIC_UUID
    val PUMP_CONTROL_UUID = UUIDUtils.characteristicUuid("0a12")

    // 获取指令
    fun getCMD(cmdHead: String, cmd: String): String {
        // Plain concatenation with no separator and no checks: getCMD("AB", "01") gives "AB01".
        return cmdHead + cmd
    }


}
