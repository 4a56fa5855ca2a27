package com.dorrefen.bluetooth.device.luna

import com.dorrefen.bluetooth.device.DeviceCommand
import com.dorrefen.bluetooth.utils.toLength2Command

/**
 * Command set of the first LUNA 3 and LUNA 4 firmware generations: speeds are sent as raw
 * 30..100 values. softVersion is shared by every user of a constant.
 * The code gives no LUNA registers besides motor "0a11", EMS "0a20", LED "0a70" and NIR "0a80";
 * the others follow the Bear tables' scheme: "0a" + register sets, "0b" + register gets.
 * The ranges are null, so callers use their own default ranges.
 */
enum class LunaSeriesFirstCommand(
    val activatePrefix: String = "0a0f",
    val motorPrefixMode: String = "0a11",
    val findDeviceMode: String = "64",
    val stopFindMode: String = "00",
    val remoteControlMotorPrefix: String = "0a11",
    val remoteControlMotorWithPatternPrefix: String = "0a12",
    val motorLevelTimeAndHeatSwitchStateSetPrefixCustom: String = "0a13",
    val motorLevelAndTimeRange: List<Pair<Int, Int>>? = null,
    val regularMotorLevelAndTimeRange: List<Pair<Int, Int>>? = null,
    val gentleMotorLevelAndTimeRange: List<Pair<Int, Int>>? = null,
    val deepMotorLevelAndTimeRange: List<Pair<Int, Int>>? = null,
    val saveBoostMotorPrefixMode: String = "0a14",
    val writeRegularMotorLevelTime: String = "0a15",
    val readRegularMotorLevelTime: String = "0b15",
    val writeGentleMotorLevelTime: String = "0a16",
    val readGentleMotorLevelTime: String = "0b16",
    val writeDeepMotorLevelTime: String = "0a17",
    val readDeepMotorLevelTime: String = "0b17",
    val writeMassageModeRegularMotorAndPattern: String = "0a18",
    val readMassageModeRegularMotorAndPattern: String = "0b18",
    val writeMassageModeGentleMotorAndPattern: String = "0a19",
    val readMassageModeGentleMotorAndPattern: String = "0b19",
    val writeMassageModeDeepMotorAndPattern: String = "0a1a",
    val readMassageModeDeepMotorAndPattern: String = "0b1a",
    val startCustomModeCommand: String = "0a0101",
    val stopCustomModeCommand: String = "0a0100",
    val startCustomModeMode: String = "0a0101",
    val stopCustomModeMode: String = "0a0100",
    val writeEmsLevelPrefix: String = "0a20",
    val readEmsLevelPrefix: String = "0b20",
    val controlLedPrefix: String = "0a70",
    val writeLedHeatingSetPrefix: String = "0a71",
    val readLedHeatingSetPrefix: String = "0b71",
    val controlNirPrefix: String = "0a80",
    val writeNirHeatingSetPrefix: String = "0a81",
    val readNirHeatingSetPrefix: String = "0b81",
    val writeTemperatureSetPrefix: String = "0a90",
    val readTemperatureSetPrefix: String = "0b90",
    val writeNtcSampleInterval: String = "0a91",
    val readNtcSampleInterval: String = "0b91",
    val writeNtcDuty: String = "0a92",
    val readNtcDuty: String = "0b92",
    val writeAutoOfTimePrefix: String = "0ad0",
    val readAutoOfTimePrefix: String = "0bd0",
    override var softVersion: String = ""
) : DeviceCommand, LunaSeriesHandleDataHelper {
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
        speedAndTimeStepsFromDevice(data, this::speedLevelToMinMaxIntFromDevice)
}

/**
 * Heat switch off and one (speed level, time) pair per two bytes, the speed byte read by [speedLevel];
 * a last odd byte is dropped.
 */
internal fun speedAndTimeStepsFromDevice(data: ByteArray, speedLevel: (Int) -> Int): Pair<Boolean, List<Pair<Int, Int>>> =
    Pair(false, data.toList().chunked(2).filter { it.size == 2 }.map {
        Pair(speedLevel(it[0].toInt() and 0xFF), it[1].toInt() and 0xFF)
    })
