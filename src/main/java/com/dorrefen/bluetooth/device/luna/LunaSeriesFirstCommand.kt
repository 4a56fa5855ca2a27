package com.dorrefen.bluetooth.device.luna

import com.dorrefen.bluetooth.device.DeviceCommand
import com.dorrefen.bluetooth.utils.toLength2Command

/**
 * Command set of the first LUNA 3 and LUNA 4 firmware generations: speeds are sent as raw
 * 30..100 values. softVersion is shared by every user of a constant.
 */
enum class LunaSeriesFirstCommand(override var softVersion: String = "") : DeviceCommand, LunaSeriesHandleDataHelper {
    LUNA3,
    LUNA3_PLUS,
    LUNA_MINI3,
    LUNA4,
    LUNA4_PLUS,
    LUNA_MINI4;

    override fun isOldSoftVersion() = true

    override fun formatSpeedLevelToCommand(speedLevel: Int): String =
        speedLevelToMinMaxToCommand(speedLevel).toLength2Command()

    /**
     * One byte of speed and one of time per step; this generation sends no heat switch.
     */
    override fun formatMotorLevelTimeAndHeatSwitchStateFromDevice(data: ByteArray): Pair<Boolean, List<Pair<Int, Int>>> =
        Pair(false, data.toList().chunked(2).filter { it.size == 2 }.map {
            Pair(speedLevelToMinMaxIntFromDevice(it[0].toInt() and 0xFF), it[1].toInt() and 0xFF)
        })
}
