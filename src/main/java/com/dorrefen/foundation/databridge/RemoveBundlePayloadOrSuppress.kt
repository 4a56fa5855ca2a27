/*
 * Removes the Bundle payload after an earlier failure, and records a failed removal on
 * originalError rather than throwing it.
 */
package com.dorrefen.foundation.databridge

import android.os.Bundle

internal suspend fun removeBundlePayloadOrSuppress(
    originalError: Throwable,
    bundle: Bundle,
    key: String,
    bridge: DataBridge,
) {
    when (val removeResult = bundle.removePayload(key, bridge)) {
        // Success leaves originalError untouched.
        OperationResult.Success -> Unit
        is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(removeResult.error))
    }
}
