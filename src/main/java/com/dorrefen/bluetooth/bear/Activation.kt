/*
 * Maps the first byte of a read value to ACTIVATED (1) or DEACTIVATED (0); a null array, an empty
 * array or any other byte gives UNKNOWN.
 */
package com.dorrefen.bluetooth.bear

enum class Activation(
    val value: Byte
) {
    ACTIVATED(
        value = 1
    ),
    DEACTIVATED(
        value = 0
    ),
    UNKNOWN(
        value = -128
    );

    companion object {
        fun fromValue(
            value: ByteArray?
        ): Activation = values().find { activation ->
            activation.value == value?.firstOrNull()
        } ?: UNKNOWN
    }

}
