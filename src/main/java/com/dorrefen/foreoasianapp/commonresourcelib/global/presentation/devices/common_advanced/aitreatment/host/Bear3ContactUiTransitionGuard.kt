package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.os.Handler

/** Reference to [Handler.removeCallbacks] on [handler], used by the Bear3 contact UI transition guard. */
internal fun removeCallbacksReference(handler: Handler): (Runnable) -> Unit =
    handler::removeCallbacks
