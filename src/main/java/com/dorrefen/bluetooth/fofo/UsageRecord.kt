/*
 * Decodes a device usage counter from exactly two bytes, and gives EMPTY for any other length or
 * null.
 */
package com.dorrefen.bluetooth.fofo

import com.dorrefen.bluetooth.utils.EMPTY
import com.dorrefen.common.utils.toUnsignedInt

class UsageRecord private constructor(val usedCount: Int = 0) {
    companion object {
        val EMPTY = UsageRecord(Int.EMPTY)

        /**
         * Only size 2 is accepted, so longer arrays are rejected rather than cut short.
         */
        fun from(bytes: ByteArray?) = if (bytes?.size == 2) {
            UsageRecord(bytes.slice(0..1).toUnsignedInt())
        } else {
            EMPTY
        }
    }

    override fun toString(): String = "Used count: $usedCount"
}
