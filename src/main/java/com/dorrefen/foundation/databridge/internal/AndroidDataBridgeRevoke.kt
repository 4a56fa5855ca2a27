/*
 * Revokes all tokens under a user's scope hash, in memory and in each stored row, returning a
 * failure result when closed or on environment storage errors.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.PayloadErrorCode
import com.dorrefen.foundation.databridge.ScopeContext
import com.dorrefen.foundation.databridge.UserScope
import java.util.concurrent.CancellationException

internal suspend fun AndroidDataBridge.revokeScope(scope: UserScope): OperationResult {
    // Checked before the hook, so a closed bridge reaches no storage.
    if (closed.get()) return operationFailure(PayloadErrorCode.CLOSED)
    return try {
        runtimeHooks.beforeStorageAccess(DataBridgeOperation.REVOKE)
        val scopeHash = ScopeContext(scope).scopeHash()
        memoryStore.revoke(scopeHash)
        dao.findByScope(scopeHash).forEach {
            dao.updateState(it.token, "REVOKED")
            // Passes the row with the state just written.
            deletePersistent(it.copy(state = "REVOKED"))
        }
        OperationResult.Success
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation never becomes a failure result.
        throw cancellation
    } catch (error: Exception) {
        // Other errors propagate to the caller.
        if (!isEnvironmentStorageFailure(error)) throw error
        OperationResult.Failure(storageError(error))
    }
}
