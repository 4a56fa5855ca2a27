package com.dorrefen.foundation.databridge

import android.content.Intent

/**
 * Ends the hand-off of a payload whose receiver was never started: the payload is removed.
 */
suspend fun Intent.deliverPayloadAfterError(
    key: String,
    bridge: DataBridge = DataBridge.get()
): OperationResult = removePayload(key, bridge)
