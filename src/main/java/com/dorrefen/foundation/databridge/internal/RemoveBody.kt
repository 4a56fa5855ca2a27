/*
 * Deletes a token from the in-memory store and, when a DAO row exists, from persistent storage,
 * and reports its size through eventSizeBytes. Removing an unknown token still returns Success.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadErrorCode

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

internal suspend fun removeBody(
    bridge: AndroidDataBridge,
    token: String,
    eventSizeBytes: Ref.ObjectRef<Long?>,
): OperationResult {
    if (bridge.closed.get()) return bridge.operationFailure(PayloadErrorCode.CLOSED)
    try {
        bridge.runtimeHooks.beforeStorageAccess(DataBridgeOperation.REMOVE)
        val entry = bridge.dao.find(token)
        eventSizeBytes.element = entry?.byteSize ?: bridge.memoryStore.peek(token)?.sizeBytes
        // The memory copy is removed before any persistent row is deleted, whether or not a row
        // was found.
        bridge.memoryStore.remove(token)
        entry?.let { bridge.deletePersistent(it) }
        return OperationResult.Success
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        if (!bridge.isEnvironmentStorageFailure(throwable)) throw throwable
        return OperationResult.Failure(bridge.storageError(throwable))
    }
}
