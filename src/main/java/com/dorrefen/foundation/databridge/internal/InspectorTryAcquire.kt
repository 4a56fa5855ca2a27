/*
 * A function object that returns the bridge's tryAcquireOperation result.
 */
package com.dorrefen.foundation.databridge.internal

private class InspectorTryAcquire(
    private val bridge: AndroidDataBridge,
) : () -> Boolean {
    override fun invoke(): Boolean = bridge.tryAcquireOperation()
}
