/*
 * Releases the lease's receipt through the bridge. If the release fails, its error is wrapped in a
 * DataBridgeException and added as suppressed to the held error, so the held error stays the
 * primary one.
 */
package com.dorrefen.foundation.databridge

import kotlinx.coroutines.CoroutineScope

@PublishedApi
internal class UsePayload2(
    private val bridge: DataBridge,
    private val lease: PayloadLease<*>,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (
            val releaseResult = bridge.release(lease.receipt)
        ) {
            OperationResult.Success -> Unit
            is OperationResult.Failure -> error.addSuppressed(DataBridgeException(releaseResult.error))
        }
    }
}
