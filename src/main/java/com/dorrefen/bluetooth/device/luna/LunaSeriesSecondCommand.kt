package com.dorrefen.bluetooth.device.luna

import com.dorrefen.bluetooth.device.DeviceCommand
import com.dorrefen.bluetooth.utils.toLength2Command

/**
 * Command set of the later LUNA 3 firmware ("F.Rev" versions): speeds are sent as raw 40..100
 * values. softVersion is shared by every user of a constant.
 */
enum class LunaSeriesSecondCommand(override var softVersion: String = "") : DeviceCommand, LunaSeriesHandleDataHelper {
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
        Pair(false, data.toList().chunked(2).filter { it.size == 2 }.map {
            Pair(newSpeedLevelToMinMaxIntFromDevice(it[0].toInt() and 0xFF), it[1].toInt() and 0xFF)
        })
}
