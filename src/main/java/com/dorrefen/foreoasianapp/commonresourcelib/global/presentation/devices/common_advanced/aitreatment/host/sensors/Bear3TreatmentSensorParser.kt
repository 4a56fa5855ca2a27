/*
 * Decodes raw notification bytes into a contact flag and a resistance value, returning null for
 * any payload it cannot interpret.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors

internal object Bear3TreatmentSensorParser {
    private const val BYTE_MASK = 0xFFL
    private const val BITS_PER_BYTE = 8
    private const val RESISTANCE_BYTE_COUNT = 4

    fun parseContact(data: ByteArray?): Boolean? {
        // Only the first byte is read, as unsigned: 0 means off, 1 means on, and anything else,
        // including an empty or null payload, gives null.
        return when (data?.firstOrNull()?.toInt()?.and(0xFF)) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    fun parseResistance(data: ByteArray?): Int? {
        val payload = data ?: return null
        if (payload.size < RESISTANCE_BYTE_COUNT) {
            return null
        }

        // The first four bytes are read big-endian and any further bytes are ignored. For example,
        // 00 00 01 2C gives 300.
        var resistance = 0L
        for (index in 0 until RESISTANCE_BYTE_COUNT) {
            val byteValue = payload[index].toLong() and BYTE_MASK
            resistance = (resistance shl BITS_PER_BYTE) or byteValue
        }

        // Values above `Int.MAX_VALUE`, meaning any payload whose first byte is 0x80 or higher,
        // give null.
        return resistance.takeIf { it <= Int.MAX_VALUE.toLong() }?.toInt()
    }
}
