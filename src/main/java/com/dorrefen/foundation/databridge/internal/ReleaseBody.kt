/*
 * Releases the claim named by a delivery receipt. It looks in the persistent DAO first and falls
 * back to the in-memory store when no row exists. Storage failures the bridge treats as
 * environmental become Failure results, other exceptions propagate, and cancellation is always
 * rethrown.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.DeliveryReceipt
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadErrorCode

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

internal suspend fun releaseBody(
    bridge: AndroidDataBridge,
    receipt: DeliveryReceipt,
    eventSizeBytes: Ref.ObjectRef<Long?>,
): OperationResult {
    if (bridge.closed.get()) return bridge.operationFailure(PayloadErrorCode.CLOSED)
    try {
        bridge.runtimeHooks.beforeStorageAccess(DataBridgeOperation.RELEASE)
        val now = bridge.clock.nowMillis()
        val entry = bridge.dao.find(receipt.token)
        // The size comes from the DAO row when there is one, else from the memory store, and stays
        // null when the token is in neither.
        eventSizeBytes.element = entry?.byteSize ?: bridge.memoryStore.peek(receipt.token)?.sizeBytes
        if (entry == null) {
            val outcome = bridge.memoryStore.release(receipt.token, receipt.consumerId.value, receipt.claimId, now)
            return when (outcome) {
                // A missing in-memory token counts as success, so releasing twice or releasing an
                // unknown token is not an error.
                MemoryReceiptResult.SUCCESS, MemoryReceiptResult.NOT_FOUND -> OperationResult.Success
                MemoryReceiptResult.RECEIPT_MISMATCH -> bridge.operationFailure(PayloadErrorCode.ALREADY_CLAIMED)
            }
        }
        // entry is non-null here because the null case returned above, and the same now is used
        // for the whole call.
        val rows = bridge.dao.release(receipt.token, receipt.consumerId.value, receipt.claimId, now)
        if (rows == 0 && entry.state == "CLAIMED") {
            // Nothing was released while the entry is still claimed: the receipt doesn't match the claim.
            return bridge.operationFailure(PayloadErrorCode.ALREADY_CLAIMED)
        }
        return OperationResult.Success
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        if (!bridge.isEnvironmentStorageFailure(throwable)) throw throwable
        return OperationResult.Failure(bridge.storageError(throwable))
    }
}
