/*
 * Holds Bluetooth characteristic UUIDs, built from short hex codes through UUIDUtils, and hex
 * command strings; constants named as prefixes are completed with getCMD, while the others are
 * already whole strings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import com.dorrefen.bluetooth.utils.UUIDUtils

object PeachCommandConstants {

    /**
     * All vals are computed once, when the object is first accessed.
     */
    val UUID_SETTING = UUIDUtils.characteristicUuid("FFF1")
    val UUID_BODYNTC = UUIDUtils.characteristicUuid("0A18")
    val UUID_HEADNTC = UUIDUtils.characteristicUuid("0A19")

    // Write motor level
    val CMD_PREFIX_WRITE_MOTOR_LEVEL = "0A01"
    val CMD_READ_MOTOR_LEVEL = "0B01"

    val CMD_PREFIX_WRITE_FAN_LEVEL = "0AC0"
    val CMD_PREFIX_WRITE_FAN_NEWVERSION_LEVEL = "0AC4"
    val CMD_WRITE_AUTO_FAN = "0AC00A"
    val CMD_READ_FAN_LEVEL = "0BC0"
    val CMD_READ_FAN_NEWVERSION_LEVEL = "0BC40007"

    val CMD_WRITE_FLASH_MODE_BASIC = "0AA20202020202"
    val CMD_WRITE_FLASH_MODE_PRO = "0AA20303030303"
    val CMD_WRITE_FLASH_MODE_FACE = "0AA20101010101"

    val CMD_READ_FLASH_MODE = "0BA2"
    val CMD_READ_PEACH2_MODE = "0BD0"

    val CMD_WRITE_PEACH2_MODE_BASIC = "0AD001"
    val CMD_WRITE_PEACH2_MODE_PRO = "0AD006"


    /**
     * Plain concatenation with no padding or validation, so data must already be formatted, e.g.
     * getCMD(CMD_PREFIX_WRITE_MOTOR_LEVEL, "03") gives "0A0103".
     */
    fun getCMD(prefix: String, data: String) = prefix + data

}
