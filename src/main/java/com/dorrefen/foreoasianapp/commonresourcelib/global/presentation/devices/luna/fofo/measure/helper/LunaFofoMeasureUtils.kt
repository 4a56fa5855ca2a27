/*
 * Accumulates hex-encoded byte chunks in the top-level list values until a chunk encoding to
 * "FFFF" arrives. It then turns the last collected chunk into a float reading and clears the list.
 * The list is shared across calls, so chunks must arrive in order through
 * recordMoistureSensorSequence.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper

import java.util.ArrayList
import java.util.Formatter

var values: MutableList<String> = ArrayList()

/**
 * Returns -1 for every chunk that does not end the sequence. On the terminator it returns the
 * reading, or 0 if nothing was collected. For example, "04D2" followed by the terminator gives
 * 1234 / 1000 = 1.234.
 */
fun recordMoistureSensorSequence(data: ByteArray): Float {
	val byteToHexString = byteToHexString(data, data.size)
	if (byteToHexString == "FFFF") {
		val measurement = getMeasurement(values)
		values.clear()
		return measurement
	} else {
		values.add(byteToHexString)
	}
	return -1f
}

/**
 * Each of the first len bytes becomes two uppercase hex digits, so len bytes yield 2·len
 * characters.
 */
fun byteToHexString(b: ByteArray, len: Int): String {
	val len2 = b.size
	val sb = StringBuilder(len2 * 3)
	val formatter = Formatter(sb)
	var i = 0
	while (i < len) {
		if (i < len - 1) {
			formatter.format("%02X", b[i])
		} else {
			formatter.format("%02X", b[i])
		}
		i++
	}
	formatter.close()
	return sb.toString()
}

private fun getMeasurement(values: List<String>): Float {
	if (values.isNotEmpty()) {
		val last = values.last()
		// Parsing with radix 16 turns the hex digits into a long, and dividing by 1000 scales it
		// to the returned reading.
		return java.lang.Long.parseLong(last, 16) / 1000f
	}
	return 0f
}
