/*
 * Turns values of type T into text and back, and both steps may suspend.
 */
package com.dorrefen.foundation.databridge

interface DebugPayloadFormatter<T : Any> {
    suspend fun format(value: T): String

    suspend fun parse(text: String): T
}
