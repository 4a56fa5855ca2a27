/*
 * Acknowledges a delivery receipt, confirming it against the persistent entry for its token or,
 * when no such entry exists, against the memory store. Each call checks that the bridge is open,
 * runs the storage hook, looks up the entry and records the payload size for the caller before
 * branching. Environment storage failures become a Failure result, cancellation is rethrown, and
 * any other exception propagates.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.DeliveryReceipt
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadErrorCode
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** Acknowledges delivery for a receipt, in persistent storage or, if no entry exists, in the memory store. */
internal suspend fun AndroidDataBridge.acknowledgeReceipt(
    receipt: DeliveryReceipt,
    eventSize: Ref.ObjectRef<Long?>,
): OperationResult {
    // A closed bridge fails here, before the hook or any storage is touched.
    if (closed.get()) return operationFailure(PayloadErrorCode.CLOSED)
    return try {
        runtimeHooks.beforeStorageAccess(DataBridgeOperation.ACKNOWLEDGE)
        val now = clock.nowMillis()
        val entry = dao.find(receipt.token)
        // The size is set before branching, so the caller gets it even when the acknowledge fails;
        // it stays null if neither store knows the token.
        eventSize.element = entry?.byteSize ?: memoryStore.peek(receipt.token)?.sizeBytes
        if (entry == null) {
            return when (
                memoryStore.acknowledge(receipt.token, receipt.consumerId.value, receipt.claimId, now)
            ) {
                // NOT_FOUND counts as success, so acknowledging an unknown or already-removed
                // memory token does not fail.
                MemoryReceiptResult.SUCCESS,
                MemoryReceiptResult.NOT_FOUND,
                -> OperationResult.Success

                MemoryReceiptResult.RECEIPT_MISMATCH -> operationFailure(PayloadErrorCode.ALREADY_CLAIMED)
            }
        }
        val updated = dao.acknowledge(receipt.token, receipt.consumerId.value, receipt.claimId, now)
        // Zero updated rows means the token, consumer and claim did not match, which is reported
        // as ALREADY_CLAIMED.
        if (updated == 0) return operationFailure(PayloadErrorCode.ALREADY_CLAIMED)
        // The entry was read before the update, so its state is set to ACKNOWLEDGED on a copy
        // before it is deleted.
        deletePersistent(entry.copy(state = "ACKNOWLEDGED"))
        OperationResult.Success
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        if (!isEnvironmentStorageFailure(error)) throw error
        OperationResult.Failure(storageError(error))
    }
}
