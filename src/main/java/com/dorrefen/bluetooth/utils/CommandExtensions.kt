package com.dorrefen.bluetooth.utils

/** The low byte as two uppercase hex digits: 10 gives "0A", -1 gives "FF". */
fun Int.toLength2Command(): String = String.format("%02X", this and 0xFF)

/** The low two bytes as four uppercase hex digits: 300 gives "012C". */
fun Int.toLength4Command(): String = String.format("%04X", this and 0xFFFF)

/** Marks a value that was never read from the device. */
val Int.Companion.EMPTY: Int
    get() = Int.MIN_VALUE

val Long.Companion.EMPTY: Long
    get() = Long.MIN_VALUE

val Boolean.Companion.EMPTY: Boolean
    get() = false

@JvmName("length2Command")
fun toLength2Command(value: Int): String = value.toLength2Command()

@JvmName("length4Command")
fun toLength4Command(value: Int): String = value.toLength4Command()

/** True for null or no bytes; when false, the array is known to be non-null. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun ByteArray?.isNullOrEmpty(): Boolean {
    kotlin.contracts.contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}
