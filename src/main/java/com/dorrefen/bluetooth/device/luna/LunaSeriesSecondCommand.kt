package com.dorrefen.bluetooth.device.luna

import com.dorrefen.bluetooth.device.DeviceCommand
import com.dorrefen.bluetooth.utils.toLength2Command

/**
 * Command set of the later LUNA 3 firmware ("F.Rev" versions): speeds are sent as raw 40..100
 * values. softVersion is shared by every user of a constant.
 * Registers as in LunaSeriesFirstCommand ("0a" + register sets, "0b" + register gets).
 */
enum class LunaSeriesSecondCommand(
    val activatePrefix: String = "0a0f",
    val motorPrefixMode: String = "0a11",
    val findDeviceMode: String = "64",
    val stopFindMode: String = "00",
    val motorLevelTimeAndHeatSwitchStateSetPrefixCustom: String = "0a13",
    val motorLevelTimeAndHeatSwitchStateGetCommandCustom: String = "0b13",
    val motorLevelAndTimeRange: List<Pair<Int, Int>>? = null,
    val boostModelSetPrefixCustom: String = "0a14",
    val boostModelGetCommandCustom: String = "0b14",
    val startCustomModeMode: String = "0a0101",
    val stopCustomModeMode: String = "0a0100",
    val startRemoteControlMode: String = "0a0102",
    val stopRemoteControlMode: String = "0a0100",
    val stopAntiAgingControlMode: String = "0a0100",
    override var softVersion: String = ""
) : DeviceCommand, LunaSeriesHandleDataHelper {
    LUNA3,
    LUNA3_PLUS,
    LUNA_MINI3;

    override fun isOldSoftVersion() = false

    override fun formatSpeedLevelToCommand(speedLevel: Int): String =
        newSpeedLevelToMinMaxToCommand(speedLevel).toLength2Command()

    /**
     * One byte of speed and one of time per step, after no heat switch byte.
     */
    override fun formatMotorLevelTimeAndHeatSwitchStateFromDevice(data: ByteArray): Pair<Boolean, List<Pair<Int, Int>>> =
        speedAndTimeStepsFromDevice(data, this::newSpeedLevelToMinMaxIntFromDevice)
}
