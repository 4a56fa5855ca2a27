/*
 * Builds byte commands that set a highest and a lowest temperature, and wraps command bytes in
 * PtcControl. Version A writes each value as one byte after its marker. Version B looks each value
 * up in temperatureMap, writes two bytes per value, then adds a fixed third entry. Both builders
 * log the signed byte values before returning them. Instances are compared by content, not by
 * reference.
 */
package com.dorrefen.bluetooth.ufo2

import android.util.Log

import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString

class PtcControl {

    companion object {

        /**
         * Markers placed before each value: 1 before the highest, 2 before the lowest, and 3
         * before version B's fixed tail.
         */
        private const val TEMPERATURE_HIGHEST_HOT : Byte = 1
        private const val TEMPERATURE_LOWEST_COLD : Byte = 2
        private const val TEMPERATURE_LOWEST_HOT : Byte = 3

        private val PTC_HOT: ByteArray =
            byteArrayOf(TEMPERATURE_HIGHEST_HOT, TEMPERATURE_LOWEST_COLD, Ptc.HOT)

        private val PTC_COOL: ByteArray =
            byteArrayOf(TEMPERATURE_HIGHEST_HOT, TEMPERATURE_LOWEST_COLD, Ptc.COLD)

        private val PTC_OFF: ByteArray =
            byteArrayOf(TEMPERATURE_HIGHEST_HOT, TEMPERATURE_LOWEST_COLD, Ptc.OFF)

        val PTC_STATE_ON = byteArrayOf(110, 110)
        val PTC_STATE_OFF = byteArrayOf(111, 102, 102)

        /**
         * Shared result of from() for absent input; a received byteArrayOf(0) is wrapped in a new
         * instance but still contentEquals EMPTY.
         */
        val EMPTY: PtcControl = PtcControl(byteArrayOf(0))

        /**
         * The result is always four bytes. toByte keeps only the low 8 bits, so 200 becomes -56;
         * for example (45, 10) gives [1, 45, 2, 10] and logs "-1-45-2-10".
         */
        fun buildPTCTemperatureControlCommandForVersionA(temperatureHeatingMax: Int, temperatureCoolingMin: Int): ByteArray {
            val command =
                byteArrayOf(TEMPERATURE_HIGHEST_HOT, temperatureHeatingMax.toByte(), TEMPERATURE_LOWEST_COLD, temperatureCoolingMin.toByte())

            var s = ""
            for (i in command.indices) {
                s = s + "-" + command.get(i).toInt()
            }
            Log.d("buildTempeSetCommand A", "" + s)

            return command
        }

        /**
         * Public and mutable: keys 0 to 60 map to rising values below 0x10000, and any change here
         * alters what version B emits.
         */
        var temperatureMap: HashMap<Int, Int> = object : HashMap<Int, Int>() {
            init {
                put(0, 0x02aa)
                put(1, 0x02ca)
                put(2, 0x02ea)
                put(3, 0x030c)
                put(4, 0x032e)
                put(5, 0x0351)
                put(6, 0x0375)
                put(7, 0x039a)
                put(8, 0x03bf)
                put(9, 0x03e4)
                put(10, 0x040a)
                put(11, 0x0431)
                put(12, 0x0459)
                put(13, 0x0481)
                put(14, 0x04a9)
                put(15, 0x04d2)
                put(16, 0x04fb)
                put(17, 0x0524)
                put(18, 0x054e)
                put(19, 0x0578)
                put(20, 0x05a2)
                put(21, 0x05cb)
                put(22, 0x05f5)
                put(23, 0x061f)
                put(24, 0x0648)
                put(25, 0x0672)
                put(26, 0x069b)
                put(27, 0x06c4)
                put(28, 0x06ed)
                put(29, 0x0715)
                put(30, 0x073d)
                put(31, 0x0765)
                put(32, 0x078c)
                put(33, 0x07b2)
                put(34, 0x07d8)
                put(35, 0x07fd)
                put(36, 0x0822)
                put(37, 0x0846)
                put(38, 0x0868)
                put(39, 0x088a)
                put(40, 0x08ae)
                put(41, 0x08cf)
                put(42, 0x08f0)
                put(43, 0x090f)
                put(44, 0x092e)
                put(45, 0x094c)
                put(46, 0x096a)
                put(47, 0x0987)
                put(48, 0x09a2)
                put(49, 0x09be)
                put(50, 0x09d9)
                put(51, 0x09f4)
                put(52, 0x0a0c)
                put(53, 0x0a24)
                put(54, 0x0a3d)
                put(55, 0x0a52)
                put(56, 0x0a69)
                put(57, 0x0a7f)
                put(58, 0x0a93)
                put(59, 0x0aa7)
                put(60, 0x0abb)
            }
        }



        /**
         * With the map as initialised, the result is nine bytes: 1, max pair, 2, min pair, 3,
         * 0x0a, 0x52. Each value is written as hex padded to four digits and split high byte
         * first, so max 20 maps to 0x05a2, giving bytes 0x05 and 0xa2, which the log prints as 5
         * and -94.
         */
        fun buildPTCTemperatureControlCommandForVersionB(temperatureHeatingMax: Int, temperatureCoolingMin: Int): ByteArray {
            var command =
                byteArrayOf(TEMPERATURE_HIGHEST_HOT)
            // A key with no mapping falls back to 0x28. That pads to "0028" and adds two bytes,
            // like a mapped key.
            var hexMax = Integer.toHexString(temperatureMap[temperatureHeatingMax] ?: 0x28).padStart(4, '0')
            if(hexMax.length % 2 == 1){
                hexMax = "0$hexMax"
            }
            command += hexMax.hexStringToByteArray()
            command += TEMPERATURE_LOWEST_COLD
            // Here a missing key falls back to 0x15, which gives the pair 0x00, 0x15.
            var hexMin = Integer.toHexString(temperatureMap[temperatureCoolingMin] ?: 0x15).padStart(4, '0')
            if(hexMin.length % 2 == 1){
                hexMin = "0$hexMin"
            }
            command += hexMin.hexStringToByteArray()
            command += TEMPERATURE_LOWEST_HOT
            command += "0a52".hexStringToByteArray()

            var s = ""
            for (i in command.indices) {
                s = s + "-" + command[i].toInt()
            }
            Log.d("buildTempeSetCommand B", "" + s)

            return command
        }

        /**
         * Null or empty input gives the shared EMPTY; any other array is wrapped as is.
         */
        fun from(bytes: ByteArray?) = if (bytes == null || bytes.isEmpty()) {
            EMPTY
        } else {
            PtcControl(bytes)
        }
    }

    val command: ByteArray

    /**
     * Keeps the caller's array itself, so later writes to that array show through in this
     * instance.
     */
    constructor(command: ByteArray) {
        this.command = command
    }

    override fun toString(): String {
        return command.joinToHexadecimalString(prefix = "0x")
    }

    fun contentEquals(other: PtcControl): Boolean {
        return other.command.contentEquals(this.command)
    }

}
