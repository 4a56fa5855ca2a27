/*
 * Converts between raw bytes and their numeric, hex and binary text forms. Arrays are read
 * big-endian into unsigned Int or Long values. Hex text is split into character pairs that
 * hexStringToByte maps through HEX_CHARS, and bytes print as uppercase two-digit hex. Bad hex
 * pairs become Byte.EMPTY instead of throwing.
 */
package com.dorrefen.common.utils

import java.io.IOException
import java.util.Locale
import kotlin.math.min

/**
 * Each byte is masked to 0..255 and shifted left by 8 times its distance from the last index, so
 * [0x01, 0x02] gives 256 + 2 = 258; an empty array gives 0.
 */
fun ByteArray.toUnsignedInt(): Int {
    return if (this.isNotEmpty()) {
        // At most three bytes, so the result never reaches the sign bit
        if (this.size <= 3) {
            this.foldIndexed(0) { i, result, byte ->
                result + (byte.asUnsignedToInt() shl (8 * (this.size - 1 - i)))
            }
        } else throw IllegalArgumentException("Too many bytes in array to parse unsigned Int.")
    } else 0
}

fun Collection<Byte>.toUnsignedInt(): Int {
    return this.toByteArray().toUnsignedInt()
}

/**
 * Uses the same fold as toUnsignedInt but allows up to eight bytes, so [0x01, 0, 0, 0, 0] gives
 * 4294967296.
 */
fun ByteArray.toUnsignedLong(): Long {
    return if (this.isNotEmpty()) {
        if (this.size <= Long.SIZE_BYTES) {
            this.foldIndexed(0L) { i, result, byte ->
                result + (byte.asUnsignedToLong() shl (8 * (this.size - 1 - i)))
            }
        } else throw IllegalArgumentException("Too many bytes in array to parse unsigned Long.")
    } else 0L
}

fun Collection<Byte>.toUnsignedLong(): Long {
    return this.toByteArray().toUnsignedLong()
}

val NoByteArray = ByteArray(0)
val Byte.Companion.EMPTY: Byte
    get() = -128

fun Byte.toHexadecimalString(prefix: String = ""): String = String.format("$prefix%02X", this)
fun Byte.toPrefixedHexadecimalString(prefix: String = "0x"): String {
    return String.format("$prefix%02X", this)
}

fun ByteArray.joinToHexadecimalString(separator: String = "", prefix: String = ""): String {
    return joinToString(separator, prefix) { it.toHexadecimalString() }
}

private val HEX_CHARS = "0123456789ABCDEF"
/**
 * Only the first two characters are read, in either case, so "a5" gives 10 shl 4 or 5 = 165, which
 * toByte stores as -91.
 */
fun String.hexStringToByte(): Byte {
    if (length < 2) {
        return Byte.EMPTY
    }
    val firstIndex = HEX_CHARS.indexOf(uppercase(Locale.ENGLISH)[0])
    val secondIndex = HEX_CHARS.indexOf(uppercase(Locale.ENGLISH)[1])
    if (firstIndex == -1 || secondIndex == -1) {
        return Byte.EMPTY
    }
    return ((firstIndex shl 4) or secondIndex).toByte()
}

/**
 * "0xAB:C" becomes "0ABC" after the prefix and colon are stripped and a zero is padded on, giving
 * [0x0A, 0xBC]; an empty string gives an empty array.
 */
fun String.hexStringToByteArray(): ByteArray {
    var hex = this.removePrefix("0x")
    hex = hex.filter { it != ':' }
    if (hex.length % 2 == 1) {
        hex = "0$hex"
    }

    val result = ByteArray(hex.length / 2)

    for (i in 0..hex.length - 2 step 2) {
        val byteIndex = i shr 1
        result[byteIndex] = hex.substring(i, i + 2).hexStringToByte()
    }

    return result
}

/**
 * Hex string of this value, padded with a leading zero to an even length.
 */
fun Int.toHexString() : String {
    // Integer.toHexString prints lowercase two's-complement digits, so 0xABC gives "0abc" and -1
    // gives "ffffffff".
    var hexString = Integer.toHexString(this)
    hexString = if (hexString.length % 2 != 0) {
        "0$hexString"
    } else {
        hexString
    }
    return hexString
}

/**
 * Hex string of this value, padded with a leading zero to an even length.
 */
fun Long.toHexString() : String {
    var hexString = java.lang.Long.toHexString(this)
    hexString = if (hexString.length % 2 != 0) {
        "0$hexString"
    } else {
        hexString
    }
    return hexString
}

fun List<Int>?.toHexString(): String{
    val stringBuilder = StringBuilder()
    this?.forEach { stringBuilder.append(it.toHexString()) }
    return stringBuilder.toString()
}

/**
 * For an array of size 4, the range 2..10 returns bytes 2 and 3.
 */
fun ByteArray.safeSlice(range: IntRange): ByteArray {
    if (this.isEmpty() || range.first >= size) {
        return ByteArray(0)
    }
    val last = min(range.last, size - 1)
    return this.sliceArray(IntRange(range.first, last))
}

@Throws(IOException::class)
fun String.hexStringToByteArrayError(): ByteArray {
    var hex = this.removePrefix("0x")
    hex = hex.filter { it != ':' }
    // There is no left padding here, so odd-length input drops its last character: "ABC" gives
    // [0xAB].
    val result = ByteArray(hex.length / 2)
    for (i in 0..hex.length - 2 step 2) {
        if (i + 2 <= hex.length) {
            result[i shr 1] = hex.substring(i, i + 2).hexStringToByte()
        }
    }
    return result
}

fun String?.hexString2binaryString(): String? {
    if (this == null || this.length % 2 != 0) return null
    var bString = ""
    var paddedBits: String
    for (i in this.indices) {
        // Each hex digit becomes exactly four bits, so "A3" gives "10100011"; a non-hex character
        // makes toInt(16) throw.
        paddedBits = "0000" + Integer.toBinaryString(this.substring(i, i + 1).toInt(16))
        bString += paddedBits.substring(paddedBits.length - 4)
    }
    return bString
}

//region helpers
fun Byte.asUnsignedToInt(): Int = (this.toInt() and 0xFF)

fun Byte.asUnsignedToLong(): Long = (this.toLong() and 0xFF)
//endregion
