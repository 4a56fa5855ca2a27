/*
 * Acquires a payload for a consumer under a given contract, reading from persistent storage when
 * an entry exists for the token and from the memory store otherwise. A closed bridge or an invalid
 * contract fails before any storage access. After either read path returns, cleanup is scheduled.
 * Storage failures from the environment are mapped to a Failure result, while cancellation and all
 * other exceptions propagate.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.AcquireResult
import com.dorrefen.foundation.databridge.ConsumerId
import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.PayloadContract
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.ReadOptions
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** Acquires a payload from persistent storage if an entry exists, otherwise from the memory store. */
internal suspend fun <T : Any> AndroidDataBridge.acquireOperation(
    contract: PayloadContract<T>,
    token: String,
    eventSize: Ref.ObjectRef<Long?>,
    consumerId: ConsumerId,
    options: ReadOptions,
): AcquireResult<T> {
    if (closed.get()) return acquireFailure(PayloadErrorCode.CLOSED)
    // Validation comes before the storage hook, so a bad contract never reaches storage.
    if (!validateContract(contract.typeId, contract.currentSchemaVersion)) {
        return acquireFailure(PayloadErrorCode.INVALID_CONTRACT)
    }
    return try {
        runtimeHooks.beforeStorageAccess(DataBridgeOperation.ACQUIRE)
        val now = clock.nowMillis()
        val entry = dao.find(token)
        // The payload size is reported whichever store holds the token, and stays null when
        // neither does.
        eventSize.element = entry?.byteSize ?: memoryStore.peek(token)?.sizeBytes
        val result = if (entry != null) {
            acquirePersistent(entry, contract, consumerId.value, options, now)
        } else {
            acquireMemory(token, contract, consumerId.value, options, now)
        }
        // Cleanup runs after any returned result, including failures, but it is skipped when an
        // exception is thrown.
        scheduleCleanupIfNeeded()
        result
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Only environment storage failures become results; any other exception is rethrown.
        if (!isEnvironmentStorageFailure(error)) throw error
        AcquireResult.Failure(storageError(error))
    }
}
