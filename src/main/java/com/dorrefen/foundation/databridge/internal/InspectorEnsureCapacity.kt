/*
 * A suspendable function object that passes a byte count and reject string to the bridge's
 * ensureDiskCapacity.
 */
package com.dorrefen.foundation.databridge.internal

private class InspectorEnsureCapacity(
    private val bridge: AndroidDataBridge,
) : suspend (Long, String) -> Boolean {
    override suspend fun invoke(bytes: Long, reject: String): Boolean = bridge.ensureDiskCapacity(bytes, reject)
}
