/*
 * Collects the characteristic UUIDs for the Bear2 command set, each built by
 * UUIDUtils.characteristicUuid from a four-character id. It also holds one command prefix and a
 * helper that joins a prefix to a data string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.bluetooth.utils.UUIDUtils

object Bear2CommandConstants {

    val PAIRING_UUID = UUIDUtils.characteristicUuid("0a11")

    //throw BLE commands
    val SETTING_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
    val REMOTE_CONTROL_UUID = UUIDUtils.characteristicUuid("fff2")
    val EMS_TOUCH_UUID = UUIDUtils.characteristicUuid("fff3")

    //可读取指令
    val MAC_UUID = UUIDUtils.characteristicUuid("0a01")
    val SERIALNUMBER_UUID = UUIDUtils.characteristicUuid("0a02")
    val CHIP_UUID = UUIDUtils.characteristicUuid("0a03")
    val USER_RECORD_UUID = UUIDUtils.characteristicUuid("0a05")
    val CHARGING_RECORD_UUID = UUIDUtils.characteristicUuid("0a06")
    val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a0a")
    val BATTERY_LEVEL_UUID = UUIDUtils.characteristicUuid("2a19")
    val ADVERTISEMENT_UUID = UUIDUtils.characteristicUuid("0a30")
    val REBOOT_UUID = UUIDUtils.characteristicUuid("0A40")
    val OTA_UUID = UUIDUtils.characteristicUuid("0A50")

    val CMD_PREFIX_WRITE_MOTOR_LEVEL = "0A01"

    /**
     * Joins the two strings by plain concatenation, with no separator, padding or check. For
     * example, getCMD(CMD_PREFIX_WRITE_MOTOR_LEVEL, "05") yields "0A0105", so data must already be
     * formatted by the caller.
     */
    fun getCMD(prefix: String, data: String): String {
        return prefix + data
    }
}
