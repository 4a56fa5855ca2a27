/*
 * Runs a cleanup pass as a suspendable task that takes a coroutine scope and reports an
 * OperationResult. It refuses at once when the bridge is closed; otherwise it calls the
 * storage-access hook and then the bridge's internal cleanup.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadErrorCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CleanupTask(private val bridge: AndroidDataBridge) : suspend (CoroutineScope) -> OperationResult {
    override suspend fun invoke(scope: CoroutineScope): OperationResult {
        // This check comes before the hook, so a closed bridge never reaches storage.
        if (bridge.closed.get()) return bridge.operationFailure(PayloadErrorCode.CLOSED)
        return try {
            bridge.runtimeHooks.beforeStorageAccess(DataBridgeOperation.CLEANUP)
            bridge.cleanupInternal()
            OperationResult.Success
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (exception: Exception) {
            // Only storage environment failures become a failed result; anything else propagates.
            if (bridge.isEnvironmentStorageFailure(exception)) OperationResult.Failure(bridge.storageError(exception)) else throw exception
        }
    }
}
