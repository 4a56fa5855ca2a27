/*
 * Parses the JSON of an incoming bridge call into method, callbackId and params.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

import org.json.JSONObject

internal data class BleBridgeRequest(
    val method: String,
    val callbackId: String,
    val params: JSONObject = JSONObject(),
) {
    companion object {
        fun fromJson(jsonString: String): BleBridgeRequest {
            val json = JSONObject(jsonString)
            return BleBridgeRequest(
                method = json.getString("method"),
                callbackId = json.getString("callbackId"),
                params = json.optJSONObject("params") ?: JSONObject(),
            )
        }
    }
}
