/*
 * Removes the Intent payload after an earlier failure, and records a failed removal on
 * originalError rather than throwing it.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent

internal suspend fun removeIntentPayloadOrSuppress(
    originalError: Throwable,
    intent: Intent,
    key: String,
    bridge: DataBridge,
) {
    when (val removeResult = intent.removePayload(key, bridge)) {
        // Success leaves originalError untouched.
        OperationResult.Success -> Unit
        is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(removeResult.error))
    }
}
