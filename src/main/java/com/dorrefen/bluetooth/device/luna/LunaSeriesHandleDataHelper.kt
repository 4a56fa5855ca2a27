/*
 * Converts between raw LUNA device data and app-level settings. It decodes device bytes and speed
 * values into levels, and it encodes levels back into hex command strings. Speed levels run 1..16
 * and are mapped linearly onto device speeds of 30..100, or 40..100 for the "new" variants. EMS
 * and LED/NIR parameters travel as fixed-width hex fields, and heat readings are matched to the
 * nearest key in temperatureMap. Implementers must supply the motor decoder and
 * formatSpeedLevelToCommand. The save-command builder combines formatSpeedLevelToCommand with the
 * overridable heat-switch encoder.
 */
package com.dorrefen.bluetooth.device.luna

import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import kotlin.math.abs
import kotlin.math.roundToInt

interface LunaSeriesHandleDataHelper {

    /**
     * Heat off and all four segments at the default intensity for the default duration; the
     * factory settings that both LUNA command sets write back.
     */
    val defaultMotorLevelTimeAndHeatSwitchState: Pair<Boolean, List<Pair<Int, Int>>>
        get() = Pair(false, List(4) { Pair(CleansingTreatment.DEFAULT_INTENSITY, CleansingTreatment.DEFAULT_DURATION.toInt()) })

    /**
     * Values 1..16 are taken as levels already. Any other value is read as a device speed on
     * 30..100 and scaled to 1..16, and results outside that range fall back to 8. For example, 65
     * gives 35*15/70=7.5, which rounds to 8 and returns level 9. An input of 20 gives -2, so it
     * returns 8.
     */
    fun speedLevelToMinMaxIntFromDevice(speedLeve: Int): Int {
        return when (speedLeve) {
            in 1..16 -> speedLeve
            else -> {
                val maxMinSpeedLevel = ((speedLeve - 30) * 15f / 70).roundToInt()
                if (maxMinSpeedLevel in 0..15) maxMinSpeedLevel + 1 else 8
            }
        }
    }

    /**
     * Stringifies whatever level formatSpeedDataToLevel derives, so implementers change the result
     * by overriding that method.
     */
    fun boosterSpeedDataToMinMaxIntFromDevice(speedData: Int): String {
        return formatSpeedDataToLevel(speedData).toString()
    }

    /**
     * Inverse of speedLevelToMinMaxIntFromDevice, so level 1 gives 30 and level 16 gives 100.
     * Level 9 gives 8*70/15=37.33, which rounds to 37 and returns 67, and decoding 67 gives back
     * 9.
     */
    fun speedLevelToMinMaxToCommand(speedLevel: Int): Int {
        return ((speedLevel - 1) * 70 / 15f).roundToInt() + 30
    }

    /**
     * 格式化点击按钮的指令
     * @param highTime Int 高频时间
     * @param lowTime Int 低频时间
     * @param speedLevel Int 速度等级
     * @param interval Int
     * @return String
     */
    fun formatSpeedLevelWithPatternToSpeedCommand(
        highTime: Int,
        lowTime: Int,
        speedLevel: Int,
        interval: Int
    ): String {
        return "00"
    }

    /**
     * 格式化模式字符串为模式指令
     * @param patternString String
     * @return String
     */
    fun formatPatternStringToPatternCode(patternString: String): String {
        return "00"
    }

    /**
     * 格式化马达时间和速度level
     * @param data ByteArray
     * @return Pair<Boolean, List<Pair<Int, Int>>> Pair<加热开关,List<Pair<速度,时间>>>
     */
    fun formatMotorLevelTimeAndHeatSwitchStateFromDevice(data: ByteArray): Pair<Boolean, List<Pair<Int, Int>>>

    /**
     * 保存按模式的马达时间和速度level
     * @param data Pair<Boolean, List<Pair<Int, Int>>> Pair<加热开关,List<Pair<速度,时间>>>
     * @return String
     */
    fun formatSaveMotorLevelTimeAndHeatSwitchStateToCommand(data: Pair<Boolean, List<Pair<Int, Int>>>): String {
        // The heat-switch field comes first, followed by one speed-then-time pair per segment in
        // list order. No padding is added to the time here, so its width is whatever toHexString
        // yields.
        val dataString = StringBuilder(formatHeatSwitchStateToCommand(data.first))
        data.second.forEach {
            val speedLevelToCommand = formatSpeedLevelToCommand(it.first)
            val timeFromCommand = it.second.toHexString()
            dataString.append(speedLevelToCommand).append(timeFromCommand)
        }
        return dataString.toString()
    }

    fun formatSpeedLevelToCommand(speedLevel: Int):String

    fun formatHeatSwitchStateToCommand(heatSwitchState: Boolean): String {
        return ""
    }

    fun formatHeatValueToCommand(heatValue: Int): String {
        return ""
    }


    /**
     * 格式化按摩指令
     * @param byteArray ByteArray
     * @return Pair<List<Int>, String>
     */
    fun formatMassageCommandToSpeedLevel(byteArray: ByteArray): Pair<List<Int>, String> {
        return Pair(listOf(), "")
    }

    /**
     * 格式化EMS指令数据
     * @param byteArray ByteArray
     * @return List<Int> 前4个字节的数值
     */
    fun formatEmsCommandData(byteArray: ByteArray): List<Int> {
        // Needs at least four bytes, and any extra bytes are ignored. The hex text is split into
        // four two-character fields, read in order as level, accelerate, decelerate and time.
        return if (byteArray.size > 3) {
            val emsGroups = mutableListOf<Int>()
            val s = byteArray.joinToHexadecimalString()
            val emsLevel = s.substring(0, 2)
            val accelerate = s.substring(2, 4)
            val decelerate = s.substring(4, 6)
            val time = s.substring(6, 8)
            emsGroups.add(Utils.hex2Decimal(emsLevel))
            emsGroups.add(Utils.hex2Decimal(accelerate))
            emsGroups.add(Utils.hex2Decimal(decelerate))
            emsGroups.add(Utils.hex2Decimal(time))
            emsGroups
        } else {
            listOf()
        }
    }

    fun formatEmsDataToCommand(emsParams: List<Int>): String {
        // Fewer than four values yields eight zeros. Otherwise every value is appended, with
        // single-digit hex padded to two characters, so [1, 16, 32, 3] becomes "01102003".
        return if (emsParams.size > 3) {
            val stringBuilder = StringBuilder()
            emsParams.forEach {
                val hexString = it.toHexString()
                stringBuilder.append(if (hexString.length == 1) "0$hexString" else hexString)
            }
            stringBuilder.toString()
        } else "00000000"
    }

    /**
     * 格式化恢复命令的等级
     * @param byteArray ByteArray
     * @return List<Int> 4个等级数值
     */
    fun formatLedNirCommandToLevel(byteArray: ByteArray): List<Int> {
        // Requires nine bytes. The first byte (hex chars 0..2) is skipped, and the next eight
        // bytes are read as four two-byte levels.
        return if (byteArray.size >= 9) {
            val content = byteArray.joinToHexadecimalString()
            listOf(
                Utils.hex2Decimal(content.substring(2, 6)),
                Utils.hex2Decimal(content.substring(6, 10)),
                Utils.hex2Decimal(content.substring(10, 14)),
                Utils.hex2Decimal(content.substring(14, 18))
            )
        } else {
            listOf()
        }
    }

    /**
     * 返回temperatureMap中值最接近temperatureValue的键
     * @param temperatureValue Int
     * @return Int
     */
    fun heatToIntFromDevice(temperatureValue: Int): Int {
        // Scans for the smallest absolute difference using a strict comparison. On a tie the
        // earlier, lower key wins because mapOf keeps insertion order. For example, 700 is 18 from
        // 682 and 14 from 714, so it returns 1. Readings below 682 give 0 and readings above 2747
        // give 60.
        var closestKey = Int.MAX_VALUE
        var minDifference = Int.MAX_VALUE
        temperatureMap.forEach { (key, value) ->
            val difference = abs(value - temperatureValue)
            if (difference < minDifference) {
                minDifference = difference
                closestKey = key
            }
        }
        return closestKey
    }

    /**
     * Keeps 1..16 as is, and every other value, including 0, becomes the middle level 8.
     */
    fun speedLevelToIntFromDevice(speedLeve: Int): Int {
        return when (speedLeve) {
            in 1..16 -> speedLeve
            else -> 8
        }
    }

    fun formatHeatValueFromDevice(data: ByteArray): Int {
        return 0
    }

    fun formatSpeedDataToLevel(speedData: Int): Int {
        return 0
    }

    fun newSpeedLevelToMinMaxIntFromDevice(speedLeve: Int): Int {
        return when (speedLeve) {
            in 1..16 -> speedLeve
            else -> {
                // Same scaling as the 30..100 variant but over 40..100. For example, 70 gives
                // 30*15/60=7.5, which rounds to 8 and returns level 9, while 100 gives 16.
                val maxMinSpeedLevel = ((speedLeve - 40) * 15f / 60).roundToInt()
                if (maxMinSpeedLevel in 0..15) maxMinSpeedLevel + 1 else 8
            }
        }
    }

    fun newSpeedLevelToMinMaxToCommand(speedLevel: Int): Int {
        // Level 1 gives 40 and level 16 gives 100. Level 9 gives 8*4=32, which returns 72.
        return ((speedLevel - 1) * 60 / 15f).roundToInt() + 40
    }

    /**
     * 格式化led nir的等级
     * @param ledNirParams List<Int> 4个等级
     * @return String
     */
    fun formatLedNirLevelToCommand(ledNirParams: List<Int>): String {
        // Requires exactly four levels, otherwise it returns sixteen zeros. Each level becomes a
        // four-character hex field.
        return if (ledNirParams.isNotEmpty() && ledNirParams.size == 4) {
            val stringBuilder = StringBuilder()
            ledNirParams.forEach {
                stringBuilder.append(formatLedNirData(it.toHexString()))
            }
            stringBuilder.toString()
        } else "0000000000000000"
    }

    /**
     * 格式化发送的led nir控制等级，只取第1和第3个等级
     * @param ledNirParams List<Int> 4个等级
     * @return String
     */
    fun formatLedNirLevelToControlCommand(ledNirParams: List<Int>): String {
        // Only the first and third levels are sent. For example, [3, x, 16, y] gives "00030010",
        // and a list without exactly four entries gives eight zeros.
        return if (ledNirParams.isNotEmpty() && ledNirParams.size == 4) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(formatLedNirData(ledNirParams[0].toHexString()))
            stringBuilder.append(formatLedNirData(ledNirParams[2].toHexString()))
            stringBuilder.toString()
        } else "00000000"
    }

    /**
     * 格式化命令的数据，补零到4位
     * @param dataStr String
     * @return String
     */
    private fun formatLedNirData(dataStr: String): String {
        // Left-pads to four characters. Strings of four or more characters, and the empty string,
        // pass through unchanged.
        return when (dataStr.length) {
            1 -> "000$dataStr"
            2 -> "00$dataStr"
            3 -> "0$dataStr"
            else -> dataStr
        }
    }

    /**
     * 格式化ntc采样周期
     * @return Int
     */
    fun formatNtcSampleIntervalToInt(byteArray: ByteArray): Int {
        // Reads the first two bytes as one 16-bit value and returns -1 when fewer than two bytes
        // arrive.
        if (byteArray.size >= 2) {
            val content = byteArray.joinToHexadecimalString()
            return Utils.hex2Decimal(content.substring(0, 4))
        }
        return -1
    }

    /**
     * 格式化ntc占空比
     * @return Int
     */
    fun formatNtcDutyToInt(byteArray: ByteArray): Int {
        // Although two bytes are required, only the first byte is converted. Shorter input gives
        // -1.
        if (byteArray.size >= 2) {
            val content = byteArray.joinToHexadecimalString()
            return Utils.hex2Decimal(content.substring(0, 2))
        }
        return -1
    }

    companion object {
        /**
         * Keys 0..60 map to strictly increasing values, so heatToIntFromDevice always lands on one
         * of these keys.
         */
        val temperatureMap = mapOf(
            0 to 682,
            1 to 714, 2 to 746, 3 to 780, 4 to 814, 5 to 849, 6 to 885, 7 to 922, 8 to 959, 9 to 996,
            10 to 1034, 11 to 1073, 12 to 1113, 13 to 1153, 14 to 1193, 15 to 1234, 16 to 1275,
            17 to 1316, 18 to 1358, 19 to 1400, 20 to 1442, 21 to 1483, 22 to 1525, 23 to 1567,
            24 to 1608, 25 to 1650, 26 to 1691, 27 to 1732, 28 to 1773, 29 to 1813, 30 to 1853,
            31 to 1893, 32 to 1932, 33 to 1970, 34 to 2008, 35 to 2045, 36 to 2082, 37 to 2118,
            38 to 2152, 39 to 2186, 40 to 2222, 41 to 2255, 42 to 2288, 43 to 2319, 44 to 2350,
            45 to 2380, 46 to 2410, 47 to 2439, 48 to 2466, 49 to 2494, 50 to 2521, 51 to 2548,
            52 to 2572, 53 to 2596, 54 to 2621, 55 to 2642, 56 to 2665, 57 to 2687, 58 to 2707,
            59 to 2727, 60 to 2747
        )

        /**
         * Maps levels 0..10 to data values, and ledNirDataToLeveMap holds the exact reverse pairs.
         */
        private val ledNirLevelToDataMap = mapOf(
            0 to 0,
            1 to 1,
            2 to 100,
            3 to 492,
            4 to 512,
            5 to 612,
            6 to 792,
            7 to 812,
            8 to 992,
            9 to 1012,
            10 to 1192
        )

        private val ledNirDataToLeveMap = mapOf(
            0 to 0,
            1 to 1,
            100 to 2,
            492 to 3,
            512 to 4,
            612 to 5,
            792 to 6,
            812 to 7,
            992 to 8,
            1012 to 9,
            1192 to 10
        )

        /**
         * Same formula as the interface default, callable without an implementing instance, so any
         * change to the scaling must be made in both places.
         */
        fun speedLevelToMinMaxIntFromDevice(speedLeve: Int): Int {
            return when (speedLeve) {
                in 1..16 -> speedLeve
                else -> {
                    val maxMinSpeedLevel = ((speedLeve - 30) * 15f / 70).roundToInt()
                    if (maxMinSpeedLevel in 0..15) maxMinSpeedLevel + 1 else 8
                }
            }
        }
    }
}
