/*
 * Loads the payload for a token through a contract and returns a PayloadState. Closed bridges and
 * invalid contracts are rejected before any storage access. After that, a stored entry takes
 * precedence over the in-memory one. The chosen payload's size is reported through the shared
 * eventSizeBytes reference.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.PayloadState
import com.dorrefen.foundation.databridge.ReadOptions
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadTask<T : Any>(
    private val bridge: AndroidDataBridge,
    private val contract: PayloadContract<T>,
    private val token: String,
    private val eventSizeBytes: Ref.ObjectRef<Long?>,
    private val options: ReadOptions,
) : suspend (CoroutineScope) -> PayloadState<T> {
    override suspend fun invoke(scope: CoroutineScope): PayloadState<T> {
        if (bridge.closed.get()) return bridge.terminal(PayloadErrorCode.CLOSED)
        // This runs before the hook, so an invalid contract never touches storage.
        if (!validateContract(contract.typeId, contract.currentSchemaVersion)) return bridge.terminal(PayloadErrorCode.INVALID_CONTRACT)
        return try {
            bridge.runtimeHooks.beforeStorageAccess(DataBridgeOperation.READ)
            // The same timestamp is passed to whichever loader runs below.
            val now = bridge.clock.nowMillis()
            val persistent = bridge.dao.find(token)
            // Record the payload size for the caller, from the stored entry or the in-memory payload.
            if (persistent != null) {
                eventSizeBytes.element = persistent.byteSize
            } else {
                // The value is null when neither store holds the token. The size stays set even if
                // the load below throws.
                eventSizeBytes.element = bridge.memoryStore.peek(token)?.sizeBytes
            }
            // A stored entry wins even when the memory store also holds the token.
            val result = if (persistent != null) bridge.loadPersistentShared(persistent, contract, options, now) else bridge.loadMemoryShared(token, contract, options, now)
            // This is reached only when the load returns normally; any exception skips the cleanup
            // check.
            bridge.scheduleCleanupIfNeeded()
            result
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (exception: Exception) {
            // Storage environment failures become a state built from the storage error; other
            // exceptions propagate.
            if (bridge.isEnvironmentStorageFailure(exception)) bridge.stateFor(bridge.storageError(exception)) else throw exception
        }
    }
}
