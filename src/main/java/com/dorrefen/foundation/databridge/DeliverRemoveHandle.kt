package com.dorrefen.foundation.databridge

import androidx.lifecycle.SavedStateHandle

// Removes the payload; the result is ignored.
internal suspend fun deliverRemoveHandle(
    handle: SavedStateHandle,
    key: String,
    bridge: DataBridge,
) {
    // A Failure is dropped; removeHandlePayloadOrSuppress keeps it on an error instead.
    handle.removePayload(key, bridge)
}
