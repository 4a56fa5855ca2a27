/*
 * A function object that calls the bridge's releaseOperation when invoked.
 */
package com.dorrefen.foundation.databridge.internal

private class InspectorRelease(
    private val bridge: AndroidDataBridge,
) : () -> Unit {
    override fun invoke() = bridge.releaseOperation()
}
