package com.dorrefen.foundation.databridge

import android.os.Bundle

// Removes the payload; the result is ignored.
internal suspend fun deliverRemoveBundle(
    bundle: Bundle,
    key: String,
    bridge: DataBridge,
) {
    // A Failure is dropped; removeBundlePayloadOrSuppress keeps it on an error instead.
    bundle.removePayload(key, bridge)
}
