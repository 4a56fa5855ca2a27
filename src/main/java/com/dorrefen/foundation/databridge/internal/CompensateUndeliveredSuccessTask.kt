/*
 * Hands its stored token and original error to the bridge's compensateFailedPublish, with null as
 * the second argument.
 */
package com.dorrefen.foundation.databridge.internal

private class CompensateUndeliveredSuccessTask(
    private val bridge: AndroidDataBridge,
    private val token: String,
    private val originalError: Throwable,
) : suspend () -> Unit {
    override suspend fun invoke() {
        bridge.compensateFailedPublish(token, null, originalError)
    }
}
