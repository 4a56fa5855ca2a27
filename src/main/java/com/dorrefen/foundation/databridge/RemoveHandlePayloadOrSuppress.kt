/*
 * Removes the SavedStateHandle payload after an earlier failure, and records a failed removal on
 * originalError rather than throwing it.
 */
package com.dorrefen.foundation.databridge

import androidx.lifecycle.SavedStateHandle

internal suspend fun removeHandlePayloadOrSuppress(
    originalError: Throwable,
    handle: SavedStateHandle,
    key: String,
    bridge: DataBridge,
) {
    when (val removeResult = handle.removePayload(key, bridge)) {
        // Success leaves originalError untouched.
        OperationResult.Success -> Unit
        is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(removeResult.error))
    }
}
