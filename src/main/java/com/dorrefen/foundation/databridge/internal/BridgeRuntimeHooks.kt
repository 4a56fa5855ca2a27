package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DataBridgeOperation

/**
 * Suspend hooks invoked around storage operations: before storage access, after a file is
 * committed and after a success is recorded. Each hook defaults to a no-op.
 */
public class BridgeRuntimeHooks(
    private val fileCommitted: suspend (token: String) -> Unit = {},
    private val successRecorded: suspend (token: String) -> Unit = {},
    private val storageAccess: suspend (DataBridgeOperation) -> Unit = {},
) {
    // Hooks run in the caller's coroutine, so a hook that suspends or throws delays or aborts the
    // surrounding operation.
    suspend fun afterFileCommitted(token: String) = fileCommitted(token)
    suspend fun afterSuccessRecorded(token: String) = successRecorded(token)
    suspend fun beforeStorageAccess(operation: DataBridgeOperation) = storageAccess(operation)

    public companion object {
        // Shared instance whose hooks all do nothing.
        val NONE: BridgeRuntimeHooks = BridgeRuntimeHooks()
    }
}
