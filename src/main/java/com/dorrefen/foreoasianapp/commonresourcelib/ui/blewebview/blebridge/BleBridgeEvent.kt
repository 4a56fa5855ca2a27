/*
 * Pairs an event name with a JSON payload and serializes both as one object under eventType and
 * data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

import org.json.JSONObject

internal data class BleBridgeEvent(
    val eventType: String,
    val data: JSONObject = JSONObject(),
) {
    fun toJsonString(): String {
        return JSONObject().apply {
            put("eventType", eventType)
            put("data", data)
        }.toString()
    }
}
