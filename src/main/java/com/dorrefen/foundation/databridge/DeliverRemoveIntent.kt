package com.dorrefen.foundation.databridge

import android.content.Intent

// Removes the payload; the result is ignored.
internal suspend fun deliverRemoveIntent(
    intent: Intent,
    key: String,
    bridge: DataBridge,
) {
    // A Failure is dropped; removeIntentPayloadOrSuppress keeps it on an error instead.
    intent.removePayload(key, bridge)
}
