package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper

import java.util.Formatter

/**
 * Stores all the values used in the measurement, once the end of the measurement is reached
 * the last value is popped and used in the measurement result.
 * Values are stored as hex strings, but needs to be converted to a number by dividing by the
 * number 1000.f to get a readable float value used in for the measurement results.
 */
var values = mutableListOf<String>()


/**
 * Returns -1 while values are still arriving. The bytes 0xFF 0xFF end the sequence, return the
 * result and clear the stored values.
 */
fun recordMoistureSensorSequence(data: ByteArray): Float {
    val hexValue = byteToHexString(data, data.size)
    return when {
        hexValue == "FFFF" -> { // End of measurement.
            getMeasurement(values).also {
                values.clear()
            }
        }
        else -> {
            values.add(hexValue)
            -1f
        }
    }
}

fun byteToHexString(b: ByteArray, len: Int): String {
    val sb = StringBuilder(b.size * 3)
    val formatter = Formatter(sb)
    for (i in 0 until len) {
        if (i < len - 1)
            // Writes each byte as two uppercase hex digits, treating negative bytes as unsigned.
            formatter.format("%02X", b[i])
        else
            formatter.format("%02X", b[i])
    }
    formatter.close()
    return sb.toString()
}

private fun getMeasurement(values: List<String>): Float {
    // Only the last value counts, e.g. "04B0" is 1200, giving 1.2. An empty list gives 0.
    return if (values.isNotEmpty()) (values.last().toLong(16) / 1000f) else 0f
}
